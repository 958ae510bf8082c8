package f4;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the obfuscated name of kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core):
 * m(...) is launch$default, whose last argument is the bit mask of the defaulted parameters
 * (1 = context, 2 = start).
 */
public final class b_2 {
  public static Job m(CoroutineScope scope, CoroutineContext context, int start, Function2 block,
      int defaults) {
    CoroutineContext launchContext = (defaults & 1) != 0 || context == null
        ? EmptyCoroutineContext.INSTANCE : context;
    CoroutineStart launchStart = (defaults & 2) != 0 ? CoroutineStart.DEFAULT
        : CoroutineStart.values()[start];
    return BuildersKt.launch(scope, launchContext, launchStart, block);
  }

  /**
   * NavController navigation to a destination or action id, the $default form: mask bit 2 leaves
   * the arguments out.
   */
  public static void o(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, (defaults & 2) != 0 ? null : args);
  }
}
