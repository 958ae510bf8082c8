package e;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for an obfuscated bucket of Kotlin extension functions that the recovered code calls
 * (navigation-fragment-ktx and others); each member hands on to the real one.
 */
public final class b_2 {
  /** Fragment.findNavController() */
  public static NavController o(Fragment fragment) {
    return NavHostFragment.findNavController(fragment);
  }

  /** FirebaseRemoteConfig.getInstance(), served by the stand-in rc.c_2 */
  public static rc.c_2 s() {
    return rc.c_2.getInstance();
  }

  /** SupervisorJob() */
  public static kotlinx.coroutines.CompletableJob g() {
    return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
  }
}
