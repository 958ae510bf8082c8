package r8;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Stand-in for the non-serializable memoizing supplier that play-services-measurement shades from
 * Guava (obfuscated): asks its delegate once, hands on to Guava's Suppliers.memoize.
 */
public final class f5_2 implements d5_2 {
  private final Supplier<Object> memo;

  public f5_2(d5_2 delegate) {
    this.memo = Suppliers.memoize(delegate::a);
  }

  @Override public Object a() {
    return memo.get();
  }
}
