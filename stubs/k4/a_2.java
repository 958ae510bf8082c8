package k4;

/**
 * Stand-in for an obfuscated bucket of static checks that R8 merged from libraries (Guava's
 * CollectPreconditions and others).
 */
public final class a_2 {
  /** Guava CollectPreconditions.checkNonnegative: a size or count below zero is refused. */
  public static int e(int value, String name) {
    if (value < 0) {
      throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }
    return value;
  }

  /** CoroutineScope(context) */
  public static kotlinx.coroutines.CoroutineScope b(kotlin.coroutines.CoroutineContext context) {
    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
  }
}
