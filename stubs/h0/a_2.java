package h0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Stand-in for the obfuscated name of androidx.core.graphics.drawable.DrawableCompat (androidx.core):
 * b_2.g is setTint.
 */
public final class a_2 {
  public static final class b_2 {
    public static void g(Drawable drawable, int tint) {
      DrawableCompat.setTint(drawable, tint);
    }
  }
}
