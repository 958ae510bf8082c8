/*
 * Returns the fragment passed to the constructor on every call to g, so whatever uses this
 * provider sees that fragment as its owner.
 */
package com.welrodex.peach.fragments;

import androidx.fragment.app.Fragment;

import mg.l_2;

/**
 * Supplies the fragment itself.
 */
public final class FragmentOwnerProvider extends l_2 implements lg.a_2 {
    public final Fragment fragment;

    @Override
    public final Object g() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
