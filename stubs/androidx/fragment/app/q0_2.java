package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * Stand-in for the obfuscated name of androidx.fragment.app.FragmentViewModelLazyKt
 * (fragment-ktx) under which the view-model providers read the owner of viewModels().
 */
public final class q0_2 {
  /** The owner lazy's value of viewModels(), as a view-model store owner. */
  public static ViewModelStoreOwner a(Lazy<?> owner) {
    return (ViewModelStoreOwner) owner.getValue();
  }
}
