package app.core;

import kotlin.math.MathKt;

/**
 * Stand-in for an obfuscated bucket of kotlin-stdlib functions: p and q are roundToInt for a
 * double and a float.
 */
public final class x0_2 {
  public static int p(double value) {
    return MathKt.roundToInt(value);
  }

  public static int q(float value) {
    return MathKt.roundToInt(value);
  }
}
