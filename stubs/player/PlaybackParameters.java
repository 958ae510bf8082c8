package player;

import com.google.android.exoplayer2.util.Util;

/** Stand-in for ExoPlayer's PlaybackParameters (whose bundle keys are private): speed and pitch. */
public final class PlaybackParameters implements Bundleable {
  public static final String FIELD_SPEED = Util.intToStringMaxRadix(0);
  public static final String FIELD_PITCH = Util.intToStringMaxRadix(1);

  public final float speed;
  public final float pitch;

  public PlaybackParameters(float speed, float pitch) {
    this.speed = speed;
    this.pitch = pitch;
  }
}
