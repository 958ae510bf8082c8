package extractor;

/** Stand-in for ExoPlayer's Extractor under the adapters' name: the real interface. */
public interface Extractor extends com.google.android.exoplayer2.extractor.Extractor {
}
