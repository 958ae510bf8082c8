package cj;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for an unidentified outside helper (no served artifact has it under a usable name):
 * a(fragment) is the owner that receives a dialog fragment's result, its parent fragment or, when
 * it has none, its activity.
 */
public final class e_2 {
  public static Object a(Fragment fragment) {
    Fragment parent = fragment.getParentFragment();
    return parent != null ? parent : fragment.getActivity();
  }
}
