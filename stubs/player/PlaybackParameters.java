package player;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's PlaybackParameters (whose bundle keys are private): built from speed
 * and pitch, it keeps the speed.
 */
public final class PlaybackParameters implements Bundleable {
  public static final String FIELD_SPEED = Util.intToStringMaxRadix(0);
  public static final String FIELD_PITCH = Util.intToStringMaxRadix(1);

  public final float speed;

  public PlaybackParameters(float speed, float pitch) {
    this.speed = speed;
  }
}
