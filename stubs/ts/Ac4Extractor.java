package ts;

/** Stand-in for ExoPlayer's Ac4Extractor under the adapters' name; hands on to the real one. */
public final class Ac4Extractor extends extractor.ForwardingExtractor {
  public Ac4Extractor() {
    super(new com.google.android.exoplayer2.extractor.ts.Ac4Extractor());
  }
}
