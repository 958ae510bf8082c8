package de;

import android.content.Context;

/**
 * Stand-in for the Kochava tracker (com.kochava.tracker:tracker, not served), as the application
 * reaches it: k is the one instance, j the lock its creation and start share, i its class
 * logger, and a(context, appGuid) the start once the app guid has passed the caller's blank
 * check. Starting only records the guid and logs it; nothing is sent anywhere.
 */
public final class c_2 {
  public static volatile c_2 k;
  public static final Object j = new Object();
  public static final qd.c_2 i = new qd.c_2("Tracker");

  public String appGuid;

  /** Starts the tracker with the given app guid. */
  public void a(Context context, String appGuid) {
    this.appGuid = appGuid;
    i.d("Started with app guid " + appGuid);
  }
}
