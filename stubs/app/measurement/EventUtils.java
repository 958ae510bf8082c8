package app.measurement;

import android.os.Bundle;

/** Stand-in for play-services-measurement internal event helpers (obfuscated). */
public final class EventUtils {
  /** Names starting with "_" belong to the SDK itself. */
  public static boolean isReservedName(String name) {
    return name != null && name.startsWith("_");
  }

  /**
   * Adds the screen's name ("_sn"), class ("_sc", only when asked) and id ("_si") to the event
   * parameters; no screen adds nothing.
   */
  public static void putScreenParams(MeasurementCore.Screen screen, Bundle params,
      boolean withClass) {
    if (screen == null) {
      return;
    }
    if (screen.name != null) {
      params.putString("_sn", screen.name);
    }
    if (withClass && screen.className != null) {
      params.putString("_sc", screen.className);
    }
    params.putLong("_si", screen.id);
  }
}
