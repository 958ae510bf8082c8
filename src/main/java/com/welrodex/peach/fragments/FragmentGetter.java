/*
 * Zero-argument function that returns the fragment it was built with, read lazily as the view
 * model owner.
 */
package com.welrodex.peach.fragments;

import androidx.fragment.app.Fragment;

import mg.Lambda;

import lg.Function0;

public final class FragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
