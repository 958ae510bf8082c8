package v6;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for the obfuscated name of ExoPlayer's MediaSource: a source under this name is the
 * real MediaSource; b_2 holds a real MediaPeriodId (a final class).
 */
public interface u_2 extends MediaSource {
  /** MediaSource.MediaPeriodId */
  final class b_2 {
    public final MediaSource.MediaPeriodId id;

    public b_2(MediaSource.MediaPeriodId id) {
      this.id = id;
    }
  }
}
