package app.core;

import android.util.Log;

import java.util.Map;

import flurry.util.FlurryUtils;

/**
 * Stand-in for the Flurry SDK's internal error event (com.flurry.android:analytics): what the
 * error reporter queues on the agent's processor. Running it logs the error; nothing is sent.
 */
public final class ErrorEvent extends SafeRunnable {
  public final String name;
  public final long timestamp;
  public final String message;
  public final Throwable cause;
  public final Map<String, String> params;

  public ErrorEvent(String name, long timestamp, String message, Throwable cause,
      Map<String, String> params) {
    this.name = name;
    this.timestamp = timestamp;
    this.message = message;
    this.cause = cause;
    this.params = params;
  }

  @Override public void runSafely() {
    FlurryUtils.logWithStackTrace(Log.ERROR, "FlurryAgentImpl",
        "Error " + name + " at " + timestamp + ": " + message + " " + params, cause);
  }
}
