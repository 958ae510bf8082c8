package com.welrodex.peach.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import mg.Lambda;

import lg.Function0;

/**
 * Casts whatever the getter returns to a store owner. A fragment that is not one fails here with
 * ClassCastException.
 */
public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    public final Function0 fragmentGetter;

    public ViewModelOwnerGetter(Function0 fragmentGetter) {
        super(0);
        this.fragmentGetter = fragmentGetter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentGetter.invoke();
    }
}
