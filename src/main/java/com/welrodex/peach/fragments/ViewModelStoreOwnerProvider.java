package com.welrodex.peach.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import mg.l_2;

/**
 * Supplies the value of the wrapped provider as a view model store owner.
 */
public final class ViewModelStoreOwnerProvider extends l_2 implements lg.a_2 {

    @Override
    public final Object g() {
        // Throws ClassCastException if the wrapped provider returns no ViewModelStoreOwner.
        Object storeOwner = this.block.g();
        return (ViewModelStoreOwner) storeOwner;
    }
    public final lg.a_2 block;

    public ViewModelStoreOwnerProvider(lg.a_2 block) {
        super(0);
        this.block = block;
    }
}
