/*
 * Passes every Extractor call unchanged to the wrapped ExoPlayer extractor, so its results and
 * exceptions are that extractor's own.
 */
package extractor;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

/**
 * Base of the extractor stand-ins under the adapters' names: each hands every call on
 * to the real ExoPlayer extractor it wraps.
 */
public abstract class ForwardingExtractor implements Extractor {
  private final com.google.android.exoplayer2.extractor.Extractor extractor;

  protected ForwardingExtractor(com.google.android.exoplayer2.extractor.Extractor extractor) {
    this.extractor = extractor;
  }

  @Override public boolean sniff(ExtractorInput input) throws IOException {
    return extractor.sniff(input);
  }

  @Override public void init(ExtractorOutput output) {
    extractor.init(output);
  }

  @Override public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    return extractor.read(input, seekPosition);
  }

  @Override public void seek(long position, long timeUs) {
    extractor.seek(position, timeUs);
  }

  @Override public void release() {
    extractor.release();
  }
}
