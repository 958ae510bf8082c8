package androidx.fragment.app;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Stand-in for the obfuscated name of androidx.fragment.app.FragmentViewModelLazyKt
 * (fragment-ktx) under which the recovered view-model lazies call it; each member hands on to the
 * real behaviour.
 */
public final class q0_2 {
  /** The owner lazy's value of viewModels(), as a view-model store owner. */
  public static ViewModelStoreOwner a(Lazy<?> owner) {
    return (ViewModelStoreOwner) owner.getValue();
  }

  /** createViewModelLazy(fragment, class, storeProducer, extrasProducer, factoryProducer) */
  public static Lazy c(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
      Function0 extrasProducer, Function0 factoryProducer) {
    return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
        extrasProducer, factoryProducer);
  }
}
