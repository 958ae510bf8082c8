package text;

import kotlin.text.StringsKt;

/**
 * Stand-in for the string helper the login code calls as text.StringUtils (a
 * commons-lang style isBlank that accepts null); it hands on to kotlin.text.StringsKt.isBlank.
 */
public final class StringUtils {
  /** True for null, empty or whitespace-only text. */
  public static boolean isBlank(CharSequence text) {
    return text == null || StringsKt.isBlank(text);
  }
}
