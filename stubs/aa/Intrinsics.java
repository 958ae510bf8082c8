package aa;

/**
 * Stand-in for a second obfuscated name of kotlin.jvm.internal.Intrinsics (kotlin-stdlib) that the
 * recovered code calls; each member hands on to the real check through aa.f_2.
 */
public final class Intrinsics {
  /** checkNotNull */
  public static void e(Object object) {
    f_2.e(object);
  }

  /** checkNotNullParameter */
  public static void i(Object object, String name) {
    f_2.i(object, name);
  }

  /** checkNotNullExpressionValue */
  public static void g(Object object, String expression) {
    f_2.g(object, expression);
  }
}
