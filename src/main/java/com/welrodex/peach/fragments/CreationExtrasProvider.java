package com.welrodex.peach.fragments;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.p_2;

import mg.l_2;

import zf.e_2;

/**
 * Supplies the owner's default creation extras, or the empty extras when it has none.
 */
public final class CreationExtrasProvider extends l_2 implements lg.a_2 {

    @Override
    public final Object g() {
        e1_2 storeOwner = q0_2.a(owner);
        // Owners that are not p_2 get no extras of their own.
        p_2 factoryOwner = storeOwner instanceof p_2 ? (p_2) storeOwner : null;
        k1.a_2 extras = factoryOwner != null ? factoryOwner.l() : null;
        // Covers both a non-p_2 owner and a p_2 owner whose l() returns null, so callers never get
        // null.
        if (extras == null) {
            extras = k1.a_2.a_3.b;
        }

        return extras;
    }

    public CreationExtrasProvider(e_2 owner) {
        super(0);
        this.owner = owner;
    }

    public final e_2 owner;

}
