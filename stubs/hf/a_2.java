package hf;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stand-in for the obfuscated name of
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (hilt-android); each member
 * hands on to the real one.
 */
public final class a_2 {
  /** getActivityFactory */
  public static ViewModelProvider.Factory a(ComponentActivity activity,
      ViewModelProvider.Factory delegateFactory) {
    return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
  }

  /** getFragmentFactory */
  public static ViewModelProvider.Factory b(Fragment fragment,
      ViewModelProvider.Factory delegateFactory) {
    return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
  }

  /** DefaultViewModelFactories.ActivityEntryPoint */
  public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
  }

  /** DefaultViewModelFactories.FragmentEntryPoint */
  public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
  }
}
