/*
 * Returns, on each call to g, the view model store of the owner derived from the lazy owner. A
 * null store is rejected by the check instead of being returned.
 */
package com.welrodex.peach.fragments;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.ViewModelStore;

import mg.l_2;

import kotlin.Lazy;

/**
 * Supplies the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends l_2 implements lg.a_2 {
    @Override
    public final Object g() {
        ViewModelStore store = q0_2.a(this.owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
