package app.measurement;

import android.content.SharedPreferences;

/**
 * Stand-in for a play-services-measurement internal long preference (obfuscated): one key of the
 * measurement SharedPreferences.
 */
public final class LongPreference {
  private final SharedPreferences preferences;
  public final String key;

  public LongPreference(SharedPreferences preferences, String key) {
    this.preferences = preferences;
    this.key = key;
  }

  public void set(long value) {
    preferences.edit().putLong(key, value).apply();
  }
}
