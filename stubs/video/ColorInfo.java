package video;

import com.google.android.exoplayer2.util.Util;

import app.bundle.BundleableAdapter;

/**
 * Stand-in for ExoPlayer's ColorInfo (exoplayer-common; its keys are private): built from colour
 * space, range, transfer and HDR static info, it keeps the colour space; the real bundle keys. CREATOR is the merged adapter
 * of kind 20, which rebuilds one.
 */
public final class ColorInfo implements player.Bundleable {
  public static final String FIELD_COLOR_SPACE = Util.intToStringMaxRadix(0);
  public static final String FIELD_COLOR_RANGE = Util.intToStringMaxRadix(1);
  public static final String FIELD_COLOR_TRANSFER = Util.intToStringMaxRadix(2);
  public static final String FIELD_HDR_STATIC_INFO = Util.intToStringMaxRadix(3);
  public static final player.Bundleable.Creator CREATOR = BundleableAdapter.FACTORY_20;

  public final int colorSpace;

  public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    this.colorSpace = colorSpace;
  }
}
