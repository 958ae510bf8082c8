package sc;

import android.content.SharedPreferences;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): the stored settings, kept in the
 * SharedPreferences a under the keys minimum_fetch_interval_in_seconds and fetch_source.
 */
public final class ConfigMetadata {
  public static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
  public static final String FETCH_SOURCE = "fetch_source";

  public final SharedPreferences a;

  public ConfigMetadata(SharedPreferences preferences) {
    this.a = preferences;
  }
}
