package com.welrodex.peach.fragments;

import aa.f_2;

import androidx.fragment.app.m_2;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.p_2;

import mg.l_2;

import zf.e_2;

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
public final class ViewModelFactoryProvider extends l_2 implements lg.a_2 {

    @Override
    public final Object g() {
        e1_2 storeOwner = q0_2.a(this.owner);
        p_2 factoryOwner = storeOwner instanceof p_2 ? (p_2) storeOwner : null;
        c1_2.b_2 factory;
        // The owner's factory wins when the owner is a p_2 and supplies one.
        if (factoryOwner != null) {
            factory = factoryOwner.k();
            if (factory != null) {
                return factory;
            }
        }

        // Reached when the owner is not a p_2 or its k() returned null. The fragment's own factory
        // is used then.
        factory = this.fragment.k();
        f_2.g(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
    public final m_2 fragment;
    public final e_2 owner;

    public ViewModelFactoryProvider(m_2 fragment, e_2 owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
