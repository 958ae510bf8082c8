/*
 * Supplies the creation extras for a fragment's view model lazy. It takes the store owner from the
 * shared owner lazy and returns that owner's default extras, or CreationExtras.Empty when there
 * are none.
 */
package com.welrodex.peach.fragments;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import mg.Lambda;

import lg.Function0;

import kotlin.Lazy;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    public CreationExtrasGetter(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras;
        // The owner is created only on first read of the lazy. The store and factory getters read
        // that same lazy.
        ViewModelStoreOwner owner = q0_2.a(this.ownerDelegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back to the empty extras when the owner has no default factory or null extras.
        return (factoryOwner == null || (extras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : extras;
    }
}
