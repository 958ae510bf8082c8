package tg;

import kotlin.text.StringsKt;

/**
 * Stand-in for an obfuscated part of kotlin.text.StringsKt (kotlin-stdlib) that the code
 * calls; each member hands on to the real one.
 */
public final class o_2 {
  /**
   * indexOf$default: CharSequence.indexOf(string, startIndex, ignoreCase), where mask bit 2 leaves
   * startIndex at 0 and bit 4 leaves ignoreCase false.
   */
  public static int S(CharSequence text, String string, int startIndex, boolean ignoreCase,
      int defaults) {
    return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex,
        (defaults & 4) == 0 && ignoreCase);
  }
}
