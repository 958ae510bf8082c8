package sc;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): one set of config values, as the
 * defaults, the last fetch or the active values, with the time it was made. The code
 * builds it as new e_2(values, fetchTime, experiments, personalization); f is the fetch time
 * that defaults carry, and d the experiments list.
 */
public final class e_2 {
  /** The fetch time of defaults: the epoch, older than any fetch. */
  public static final Date f = new Date(0L);

  public final JSONObject configs;
  public final Date fetchTime;
  public final JSONArray d;

  /** Keeps a copy of the values, so a later change to the given object does not reach them. */
  public e_2(JSONObject configs, Date fetchTime, JSONArray experiments,
      JSONObject personalization) throws JSONException {
    this.configs = new JSONObject(configs.toString());
    this.fetchTime = fetchTime;
    this.d = experiments;
  }

  /** The value under key as a string, or null when this set has no such key. */
  public String getValue(String key) {
    return configs.has(key) ? configs.optString(key) : null;
  }
}
