package androidx.fragment.app;

import android.os.Bundle;

import lg.p_2;

/**
 * Stand-in for an R8-merged synthetic adapter of androidx.fragment (fragment-ktx's
 * setFragmentResultListener): kind 0 hands each fragment result to a Kotlin function of
 * (request key, bundle).
 */
public final class x_2 implements FragmentResultListener {
  public final Object target;

  public x_2(Object target, int kind) {
    this.target = target;
  }

  @SuppressWarnings("unchecked")
  @Override public void onFragmentResult(String requestKey, Bundle result) {
    ((p_2<String, Bundle, ?>) target).invoke(requestKey, result);
  }
}
