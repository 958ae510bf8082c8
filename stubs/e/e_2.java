package e;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Stand-in for an obfuscated bucket of Kotlin extension functions that the code calls
 * (fragment-ktx and others); each member hands on to the real one.
 */
public final class e_2 {
  /** Fragment.clearFragmentResult(requestKey) */
  public static void h(Fragment fragment, String requestKey) {
    FragmentKt.clearFragmentResult(fragment, requestKey);
  }

  /** listOf(element) */
  public static <T> java.util.List<T> s(T element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }

  /** List.lastIndex */
  public static int n(java.util.List<?> list) {
    return kotlin.collections.CollectionsKt.getLastIndex(list);
  }
}
