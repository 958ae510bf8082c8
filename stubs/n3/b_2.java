package n3;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/**
 * Stand-in for the obfuscated name of coil.target.Target (Coil 1.4.0): the code implements f
 * (onStart), i (onSuccess) and m (onError); the real callbacks hand on to them.
 */
public interface b_2 extends Target {
  void f(Drawable placeholder);

  void i(Drawable result);

  void m(Drawable error);

  @Override
  default void onStart(Drawable placeholder) {
    f(placeholder);
  }

  @Override
  default void onSuccess(Drawable result) {
    i(result);
  }

  @Override
  default void onError(Drawable error) {
    m(error);
  }
}
