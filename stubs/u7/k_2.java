package u7;

import android.view.Display;

/**
 * Stand-in for the obfuscated name of ExoPlayer's VideoFrameReleaseHelper (exoplayer-core), whose
 * vsync fields and display listener are not public: k is the vsync duration and l the vsync offset
 * in nanoseconds; b_2.a_2 is told when the default display changes.
 */
public final class k_2 {
  public long k = -9223372036854775807L;
  public long l = -9223372036854775807L;

  public static final class b_2 {
    public interface a_2 {
      void d(Display display);
    }
  }
}
