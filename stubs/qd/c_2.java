package qd;

import android.util.Log;

/**
 * Stand-in for the Kochava SDK's class logger (com.kochava.core, not served): writes to the
 * Android log under the name of the class it logs for.
 */
public final class c_2 {
  public final String name;

  public c_2(String name) {
    this.name = name;
  }

  /** warn */
  public void b(String message) {
    Log.w(name, message);
  }

  /** debug */
  public void d(String message) {
    Log.d(name, message);
  }
}
