package video;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's VideoSize under the adapters' name (its keys are private):
 * built from width, height, unapplied rotation and pixel aspect ratio, it keeps the width; the
 * real bundle keys.
 */
public final class VideoSize implements player.Bundleable {
  public static final String FIELD_WIDTH = Util.intToStringMaxRadix(0);
  public static final String FIELD_HEIGHT = Util.intToStringMaxRadix(1);
  public static final String FIELD_UNAPPLIED_ROTATION_DEGREES = Util.intToStringMaxRadix(2);
  public static final String FIELD_PIXEL_WIDTH_HEIGHT_RATIO = Util.intToStringMaxRadix(3);

  public final int width;

  public VideoSize(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {
    this.width = width;
  }
}
