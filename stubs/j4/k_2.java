package j4;

import dagger.hilt.internal.Preconditions;

/**
 * Stand-in for an obfuscated bucket of static helpers that R8 merged from several libraries
 * (hilt-core's Preconditions, the tracker SDK's text checks, Guava's Objects.equal).
 */
public final class k_2 {
  /** dagger.hilt.internal.Preconditions.checkState: throws IllegalStateException when false. */
  public static void b(boolean expression, String message) {
    Preconditions.checkState(expression, message);
  }

  /** Null-or-blank check of the tracker SDK: true for null, "" and whitespace only. */
  public static boolean l(String text) {
    return text == null || text.trim().isEmpty();
  }

  /** Guava's Objects.equal: equal when both are null or equals() says so. */
  public static boolean c(Object first, Object second) {
    return com.google.common.base.Objects.equal(first, second);
  }
}
