package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the play-services-measurement internal consent manager (obfuscated): the settings
 * in force, the time analytics data was last reset, and every dispatch made, in order.
 */
public class SettingsManager {
  public Settings current;
  public long resetTime;
  public final List<Dispatch> dispatched = new ArrayList<>();

  public void applySettings(Settings settings) {
    current = settings;
  }

  /** Resets analytics data collected up to the given time. */
  public void updateTime(long time, boolean fromUser) {
    resetTime = time;
  }

  public static void dispatchSettings(SettingsManager manager, Settings settings, int source,
      long serial, boolean dataReset, boolean persist) {
    manager.dispatched.add(new Dispatch(serial, dataReset));
  }

  /** One dispatch of consent settings: its serial number and whether it reset the data. */
  public static final class Dispatch {
    public final long serial;
    public final boolean dataReset;

    Dispatch(long serial, boolean dataReset) {
      this.serial = serial;
      this.dataReset = dataReset;
    }
  }
}
