package com.welrodex.peach.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import mg.l_2;

import zf.e_2;

public final class CreationExtrasProvider extends l_2 implements lg.a_2 {
  public final e_2 owner;

  public CreationExtrasProvider(e_2 ownerLazy) {
    super(0);
    this.owner = ownerLazy;
  }

  @Override public final Object g() {
    ViewModelStoreOwner storeOwner = FragmentViewModelLazyKt.a(owner);
    k1.a_2 extras = storeOwner instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : null;
    // Owners that provide no default creation extras, or provide null, fall back to the fixed
    // k1.a_2.a_3.b value.
    return extras == null ? k1.a_2.a_3.b : extras;
  }
}
