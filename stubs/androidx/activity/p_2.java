package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for the obfuscated name under which the recovered view-binding code calls
 * androidx.viewbinding.ViewBindings.findChildViewById (androidx.databinding:viewbinding).
 */
public final class p_2 {
  public static <T extends View> T e(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
