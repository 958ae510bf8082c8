package ts;

/** Stand-in for ExoPlayer's Ac3Extractor under the adapters' name; hands on to the real one. */
public final class Ac3Extractor extends extractor.ForwardingExtractor {
  public Ac3Extractor() {
    super(new com.google.android.exoplayer2.extractor.ts.Ac3Extractor());
  }
}
