package ff;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for the obfuscated name of dagger.hilt.android.flags.FragmentGetContextFix
 * (hilt-android); each member hands on to the real one.
 */
public final class a_2 {
  /** isFragmentGetContextFixDisabled */
  public static boolean a(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  /** FragmentGetContextFix.FragmentGetContextFixEntryPoint */
  public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }
}
