package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.k0_2;

/**
 * Stand-in for the Flurry SDK's internal connectivity check (com.flurry.android:analytics): asks
 * the ConnectivityManager of the agent's application context; false without a context.
 */
public final class Connectivity {
  @SuppressWarnings("deprecation")
  public static boolean isConnected() {
    Context context = k0_2.s;
    if (context == null) {
      return false;
    }
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
