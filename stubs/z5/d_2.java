package z5;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Stand-in for the obfuscated name of ExoPlayer's DecoderCounters (a final class): holds the real one. */
public final class d_2 {
  public final DecoderCounters counters;

  public d_2(DecoderCounters counters) {
    this.counters = counters;
  }
}
