package v6;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * Stand-in for the obfuscated name of ExoPlayer's MediaSource: a source under this name is the
 * real MediaSource; b_2 is MediaPeriodId (a final class), which the code names only as
 * a type.
 */
public interface u_2 extends MediaSource {
  /** MediaSource.MediaPeriodId */
  final class b_2 {
  }
}
