package mp3;

import app.bundle.DispatchAdapter;

/**
 * Stand-in for ExoPlayer's Mp3Extractor under the adapters' name; hands on to the real
 * one. REQUIRED_ID3_FRAME_PREDICATE is the merged adapter that R8 made of that predicate (no
 * other instance serves it).
 */
public final class Mp3Extractor extends extractor.ForwardingExtractor {
  public static final DispatchAdapter REQUIRED_ID3_FRAME_PREDICATE = new DispatchAdapter(9);

  public Mp3Extractor() {
    super(new com.google.android.exoplayer2.extractor.mp3.Mp3Extractor());
  }
}
