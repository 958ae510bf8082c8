package ag;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for the obfuscated name of kotlin.collections.ArraysKt (kotlin-stdlib) that the
 * code calls; each member hands on to the real function.
 */
public final class g_2 {
  /** asList */
  public static <T> List<T> G(T[] array) {
    return ArraysKt.asList(array);
  }

  /**
   * copyInto$default(source, destination, destinationOffset, startIndex, endIndex, mask): a set
   * mask bit means that argument was left out (2: destinationOffset = 0, 4: startIndex = 0,
   * 8: endIndex = source.size), so its placeholder value is replaced by the default.
   */
  public static <T> T[] J(T[] source, T[] destination, int destinationOffset, int startIndex,
      int endIndex, int mask) {
    if ((mask & 2) != 0) {
      destinationOffset = 0;
    }
    if ((mask & 4) != 0) {
      startIndex = 0;
    }
    if ((mask & 8) != 0) {
      endIndex = source.length;
    }
    return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
  }
}
