package d0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the obfuscated name of androidx.core.content.ContextCompat (androidx.core): a is
 * checkSelfPermission, b is startForegroundService; each hands on to the real one.
 */
public final class a_2 {
  public static int a(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }

  public static void b(Context context, Intent intent) {
    ContextCompat.startForegroundService(context, intent);
  }
}
