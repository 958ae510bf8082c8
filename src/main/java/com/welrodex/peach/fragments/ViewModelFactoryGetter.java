package com.welrodex.peach.fragments;

import aa.Intrinsics;

import androidx.fragment.app.m_2;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.p_2;

import mg.Lambda;

import lg.Function0;

import zf.e_2;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final m_2 fragment;
    public final e_2 ownerDelegate;

    public ViewModelFactoryGetter(m_2 fragment, e_2 ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        // The owner's own factory takes precedence, and the fragment's k() is used only when the
        // owner has none. The check below expects a non-null result after that fallback.
        e1_2 owner = q0_2.a(this.ownerDelegate);
        p_2 factoryOwner = owner instanceof p_2 ? (p_2) owner : null;
        c1_2.b_2 factory = factoryOwner != null ? factoryOwner.k() : null;
        if (factory == null) {
            factory = this.fragment.k();
        }
        Intrinsics.g(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
