package c0;

import android.app.Activity;

/**
 * Stand-in for androidx.core.app.ActivityCompat's API 23 helper (androidx.core, where
 * ActivityCompat.Api23Impl is not public), whose body the code has inlined:
 * Api23.shouldShowRequestPermissionRationale hands on to the activity's own method.
 */
public final class ActivityPermissions {
  public static final class Api23 {
    public static boolean shouldShowRequestPermissionRationale(Activity activity,
        String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
    }
  }
}
