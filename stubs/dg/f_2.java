package dg;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the obfuscated name of kotlin.coroutines.CoroutineContext (kotlin-stdlib):
 * a_2.a_3.c(element, context) is Element.plus(context).
 */
public final class f_2 {
  public static final class a_2 {
    public static final class a_3 {
      public static CoroutineContext c(CoroutineContext.Element element, CoroutineContext context) {
        return element.plus(context);
      }
    }
  }
}
