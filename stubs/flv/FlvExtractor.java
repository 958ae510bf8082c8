package flv;

/** Stand-in for ExoPlayer's FlvExtractor under the adapters' name; hands on to the real one. */
public final class FlvExtractor extends extractor.ForwardingExtractor {
  public FlvExtractor() {
    super(new com.google.android.exoplayer2.extractor.flv.FlvExtractor());
  }
}
