package b1;

/**
 * Stand-in for an R8 outline of string building: a StringBuilder started with the first text,
 * then the number and the second text appended.
 */
public final class i_2 {
  public static StringBuilder b(String first, int number, String second) {
    return new StringBuilder(first).append(number).append(second);
  }
}
