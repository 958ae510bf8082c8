package app.core;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ExceptionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for an obfuscated bucket of Kotlin extension functions (lifecycle-viewmodel-ktx,
 * lifecycle-runtime-ktx, kotlin-stdlib); each member hands on to the real one.
 */
public final class t2_2 {
  /** ViewModel.viewModelScope */
  public static CoroutineScope z(ViewModel viewModel) {
    return ViewModelKt.getViewModelScope(viewModel);
  }

  /** LifecycleOwner.lifecycleScope */
  public static LifecycleCoroutineScope y(LifecycleOwner owner) {
    return LifecycleOwnerKt.getLifecycleScope(owner);
  }

  /** Throwable.addSuppressed */
  public static void d(Throwable throwable, Throwable suppressed) {
    ExceptionsKt.addSuppressed(throwable, suppressed);
  }
}
