/*
 * Defers to the wrapped provider: g calls its g on each invocation and returns that result
 * unchanged.
 */
package com.welrodex.peach.fragments;

import mg.l_2;

public final class StoreOwnerProvider extends l_2 implements lg.a_2 {
  public final lg.a_2 provider;

  public StoreOwnerProvider(lg.a_2 function0) {
    super(0);
    this.provider = function0;
  }

  @Override public final Object g() {
    return provider.g();
  }
}
