package app.measurement;

import android.util.Log;

/**
 * Stand-in for the play-services-measurement internal logger (obfuscated): channels by level,
 * each writing to Logcat under the logger's tag.
 */
public final class Logger {
  public final String tag;
  public final Channel errors;
  public final Channel warnings;
  public final Channel verbose;

  public Logger(String tag) {
    this.tag = tag;
    errors = new Channel(Log.ERROR);
    warnings = new Channel(Log.WARN);
    verbose = new Channel(Log.VERBOSE);
  }

  /** An app id as it may appear in a log line: its hash, never the id itself. */
  public static Object safeId(String appId) {
    return appId == null ? null : "appId#" + Integer.toHexString(appId.hashCode());
  }

  public final class Channel {
    public final int priority;

    Channel(int priority) {
      this.priority = priority;
    }

    public void log(String message) {
      Log.println(priority, tag, message);
    }

    public void logValue(String message, Object value) {
      Log.println(priority, tag, message + ": " + value);
    }

    public void logValues(String message, Object first, Object second) {
      Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void log(String message, Object first, Object second, Object third) {
      Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }
  }
}
