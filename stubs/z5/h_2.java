package z5;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/** Stand-in for the obfuscated name of ExoPlayer's DecoderReuseEvaluation (a final class): holds the real one. */
public final class h_2 {
  public final DecoderReuseEvaluation evaluation;

  public h_2(DecoderReuseEvaluation evaluation) {
    this.evaluation = evaluation;
  }
}
