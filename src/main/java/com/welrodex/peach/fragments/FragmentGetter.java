package com.welrodex.peach.fragments;

import androidx.fragment.app.m_2;

import mg.Lambda;

import lg.Function0;

/**
 * Returns the fragment itself, which serves as the view-model owner.
 */
public final class FragmentGetter extends Lambda implements Function0 {
    public final m_2 fragment;

    public FragmentGetter(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
