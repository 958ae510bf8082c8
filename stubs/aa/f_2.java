package aa;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.Intrinsics (kotlin-stdlib) that the
 * recovered code calls; each member hands on to the real check.
 */
public final class f_2 {
  /** checkNotNull */
  public static void e(Object object) {
    Intrinsics.checkNotNull(object);
  }

  /** checkNotNullParameter */
  public static void i(Object object, String name) {
    Intrinsics.checkNotNullParameter(object, name);
  }

  /** checkNotNullExpressionValue */
  public static void g(Object object, String expression) {
    Intrinsics.checkNotNullExpressionValue(object, expression);
  }

  /** areEqual */
  public static boolean b(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  /** throwUninitializedPropertyAccessException */
  public static void t(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
