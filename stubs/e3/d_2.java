package e3;

import coil.decode.DecodeUtils;
import coil.size.PixelSize;
import coil.size.Scale;
import coil.size.Size;

/**
 * Stand-in for the obfuscated name of coil.decode.DecodeUtils (Coil 1.4.0): b is
 * computeSizeMultiplier, a is computePixelSize.
 */
public final class d_2 {
  public static double b(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scale) {
    return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale);
  }

  public static PixelSize a(int srcWidth, int srcHeight, Size dstSize, Scale scale) {
    return DecodeUtils.computePixelSize(srcWidth, srcHeight, dstSize, scale);
  }
}
