package app.util;

/**
 * Stand-in for the R8 helpers of the Flurry SDK's unboxed enums (com.flurry.android:analytics):
 * an enum value is its ordinal + 1, and 0 stands for null.
 */
public final class Util {
  /** Enum equality of two unboxed values. */
  public static boolean matches(int first, int second) {
    return first == second;
  }

  /** The values of an unboxed enum with the given number of constants: 1 .. count. */
  public static int[] newArray(int count) {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = i + 1;
    }
    return values;
  }
}
