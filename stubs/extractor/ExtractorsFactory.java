package extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for ExoPlayer's ExtractorsFactory under the adapters' name: the real
 * interface, whose createExtractors(uri, headers) the code implements as createExtractorsFor.
 */
public interface ExtractorsFactory extends com.google.android.exoplayer2.extractor.ExtractorsFactory {
  Extractor[] createExtractorsFor(Uri uri, Map responseHeaders);

  @Override
  default com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri,
      Map<String, List<String>> responseHeaders) {
    return createExtractorsFor(uri, responseHeaders);
  }
}
