/*
 * Returns the view model store of the owner held in the shared lazy, reading the same lazy as the
 * extras and factory getters.
 */
package com.welrodex.peach.fragments;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.ViewModelStore;

import mg.Lambda;

import lg.Function0;

import kotlin.Lazy;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public ViewModelStoreGetter(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = q0_2.a(this.ownerDelegate).getViewModelStore();
        // Throws NullPointerException when the owner returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
