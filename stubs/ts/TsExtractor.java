package ts;

/** Stand-in for ExoPlayer's TsExtractor under the adapters' name; hands on to the real one. */
public final class TsExtractor extends extractor.ForwardingExtractor {
  public TsExtractor() {
    super(new com.google.android.exoplayer2.extractor.ts.TsExtractor());
  }
}
