/*
 * Wraps a fragment so that g returns that same fragment on every call.
 */
package com.welrodex.peach.fragments;

import androidx.fragment.app.Fragment;

import mg.l_2;

public final class FragmentProvider extends l_2 implements lg.a_2 {
  public final Fragment fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object g() {
    return fragment;
  }
}
