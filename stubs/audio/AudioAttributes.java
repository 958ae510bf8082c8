package audio;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's AudioAttributes (exoplayer-common; its constructor and keys are
 * private): built from the five attributes, it keeps the usage; the real bundle keys.
 */
public final class AudioAttributes implements player.Bundleable {
  public static final String FIELD_CONTENT_TYPE = Util.intToStringMaxRadix(0);
  public static final String FIELD_FLAGS = Util.intToStringMaxRadix(1);
  public static final String FIELD_USAGE = Util.intToStringMaxRadix(2);
  public static final String FIELD_ALLOWED_CAPTURE_POLICY = Util.intToStringMaxRadix(3);
  public static final String FIELD_SPATIALIZATION_BEHAVIOR = Util.intToStringMaxRadix(4);

  public final int usage;

  public AudioAttributes(int contentType, int flags, int usage, int allowedCapturePolicy,
      int spatializationBehavior) {
    this.usage = usage;
  }
}
