package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Flurry SDK's internal base of a frame parameter (obfuscated in
 * com.flurry.android:analytics): built with a type code, it has a JSON form that subclasses add
 * their keys to.
 */
public abstract class Param {
  public Param(int type) {
  }

  /** A fresh object each call; the base adds no keys of its own. */
  public JSONObject toJson() throws JSONException {
    return new JSONObject();
  }
}
