/*
 * Supplies the ViewModel factory for a lazily created view model. g takes the owner from the
 * shared owner lazy and uses that owner's default factory when it offers one; otherwise it falls
 * back to the fragment's own default factory.
 */
package com.welrodex.peach.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import mg.l_2;

import kotlin.Lazy;

public final class FactoryProvider extends l_2 implements lg.a_2 {
  public final Fragment fragment;

  public final Lazy owner;

  public FactoryProvider(Fragment fragment, Lazy ownerLazy) {
    super(0);
    this.fragment = fragment;
    this.owner = ownerLazy;
  }

  @Override public final Object g() {
    ViewModelProvider.Factory factory;
    ViewModelStoreOwner storeOwner = q0_2.a(owner);
    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
        ? (HasDefaultViewModelProviderFactory) storeOwner : null;
    // Both checks are needed: the owner may not implement HasDefaultViewModelProviderFactory, or
    // may return no factory.
    if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) return factory;
    // Reached, for example, when the owner is a plain ViewModelStoreOwner without a default
    // factory.
    ViewModelProvider.Factory defaultFactory = fragment.getDefaultViewModelProviderFactory();
    return defaultFactory;
  }
}
