package com.welrodex.peach.fragments;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import mg.l_2;

import kotlin.Lazy;

/**
 * Supplies the owner's default creation extras, or the empty extras when it has none.
 */
public final class CreationExtrasProvider extends l_2 implements lg.a_2 {

    /**
     * Owners that provide no default creation extras, or provide null, fall back to the fixed
     * empty extras.
     */
    @Override
    public final Object g() {
        ViewModelStoreOwner storeOwner = q0_2.a(owner);
        // Owners without a default factory get no extras of their own.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // Covers an owner without a default factory and one with null extras, so callers never get
        // null.
        if (extras == null) {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final Lazy owner;

}
