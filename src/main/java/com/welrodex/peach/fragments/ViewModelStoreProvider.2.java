package com.welrodex.peach.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import mg.l_2;

import zf.e_2;

public final class ViewModelStoreProvider extends l_2 implements lg.a_2 {
  public final e_2 owner;

  public ViewModelStoreProvider(e_2 ownerLazy) {
    super(0);
    this.owner = ownerLazy;
  }

  /**
   * Reads the owner through the shared lazy, so the store and the other providers use the same
   * owner.
   */
  @Override public final Object g() {
    ViewModelStore viewModelStore = FragmentViewModelLazyKt.a(owner).getViewModelStore();
    return viewModelStore;
  }
}
