package tg;

import kotlin.text.StringsKt;

/** Stand-in for the obfuscated name of kotlin.text.StringsKt (kotlin-stdlib). */
public final class l_2 {
  /** isBlank */
  public static boolean I(CharSequence text) {
    return StringsKt.isBlank(text);
  }
}
