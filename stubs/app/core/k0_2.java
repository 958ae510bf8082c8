package app.core;

import android.content.Context;

/**
 * Stand-in for the Flurry SDK's obfuscated holder of the application Context
 * (com.flurry.android:analytics); set when the agent starts, null before.
 */
public final class k0_2 {
  public static Context s;
}
