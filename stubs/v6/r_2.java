package v6;

import com.google.android.exoplayer2.source.MediaLoadData;

/** Stand-in for the obfuscated name of ExoPlayer's MediaLoadData (a final class): holds the real one. */
public final class r_2 {
  public final MediaLoadData data;

  public r_2(MediaLoadData data) {
    this.data = data;
  }
}
