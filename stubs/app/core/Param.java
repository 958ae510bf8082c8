package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Flurry SDK's internal base of a frame parameter (obfuscated in
 * com.flurry.android:analytics): a type code, and a JSON form that subclasses add their keys to.
 */
public abstract class Param {
  public final int type;

  public Param(int type) {
    this.type = type;
  }

  /** A fresh object each call; the base adds no keys of its own. */
  public JSONObject toJson() throws JSONException {
    return new JSONObject();
  }
}
