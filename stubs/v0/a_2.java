package v0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import zf.e_2;

/** Stand-in for the obfuscated name of kotlin.LazyKt (kotlin-stdlib): c(fn) is lazy(NONE, fn). */
public final class a_2 {
  public static <T> e_2<T> c(Function0<? extends T> initializer) {
    Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    return new e_2<T>() {
      @Override
      public T getValue() {
        return lazy.getValue();
      }

      @Override
      public boolean isInitialized() {
        return lazy.isInitialized();
      }
    };
  }
}
