package com.welrodex.peach.fragments;

import androidx.fragment.app.m_2;

import mg.l_2;

/**
 * Supplies the fragment itself.
 */
public final class FragmentOwnerProvider extends l_2 implements lg.a_2 {
    public final m_2 fragment;

    /**
     * Returns the same fragment instance on every call.
     */
    @Override
    public final Object g() {
        return this.fragment;
    }

    public FragmentOwnerProvider(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
