/*
 * Checks that the app's video content provider serves a stream byte for byte equal to the asset it
 * names. read drains either stream into an array and closes it, so the provider's stream and the
 * asset's stream can be compared whole.
 */
package com.welrodex.peach;

import static org.junit.Assert.assertArrayEquals;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;

/** D18: a content URI of the video provider opens the app's asset of that name. */
public class VideoProviderTest extends PeachTestCase {
  private static byte[] read(InputStream in) throws Exception {
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      // read returns -1 only at the end of the stream, and n may be smaller than the buffer, so
      // only n bytes are copied each time.
      for (int n; (n = stream.read(buffer)) != -1; ) {
        out.write(buffer, 0, n);
      }
      return out.toByteArray();
    }
  }

  @Test public void contentUriOpensTheAssetOfThatName() throws Exception {
    // The authority is the package name plus ".videos", and the path after it names the asset,
    // here videos/Camila.mp4.
    Uri uri = Uri.parse("content://" + context().getPackageName() + ".videos/videos/Camila.mp4");
    AssetFileDescriptor video = context().getContentResolver().openAssetFileDescriptor(uri, "r");

    assertArrayEquals(read(context().getAssets().open("videos/Camila.mp4")),
        read(video.createInputStream()));
  }
}
