package w5;

import com.google.android.exoplayer2.Format;

/** Stand-in for the obfuscated name of ExoPlayer's Format (a final class): holds the real Format. */
public final class o0_2 {
  public final Format format;

  public o0_2(Format format) {
    this.format = format;
  }
}
