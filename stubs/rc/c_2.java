package rc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import sc.ConfigCache;
import sc.ConfigMetadata;
import sc.e_2;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the one
 * class behind every name the code gives it (rc.c_2 and RemoteConfigManager
 * in the Kotlin files, which import this class under that name). Its parts carry the names the
 * code reaches them by: a is the application context, c the executor of its work, f the
 * defaults, d the active values, g the fetch handler with the last fetched values and the stored
 * settings (com.google.firebase.remoteconfig.internal.a_2).
 *
 * <p>A value is read from the active values, then from the defaults; a key in neither reads as
 * "", 0 or false. The defaults and the active values are kept in files, the settings in
 * SharedPreferences. A fetch reads the
 * file: or local http(s) URL that setFetchSource names; with none named it changes nothing, so the
 * defaults stand.
 */
public final class c_2 {
  private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

  private static c_2 instance;

  public final Context a;
  public final ExecutorService c;
  public final ConfigCache f = new ConfigCache();
  public final ConfigCache d = new ConfigCache();
  public final a_2 g;

  private c_2(Context application) {
    this.a = application;
    f.b.a = application;
    f.b.b = "remote_config_defaults.json";
    d.b.a = application;
    d.b.b = "remote_config_activate.json";
    this.c = Executors.newSingleThreadExecutor(runnable -> {
      Thread thread = new Thread(runnable, "remote-config");
      thread.setDaemon(true);
      return thread;
    });
    this.g = new a_2(c, new ConfigCache(), new ConfigMetadata(
        application.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE)));
  }

  /** The instance of the running application; a new application gets a new instance. */
  public static synchronized c_2 getInstance() {
    Context application = currentApplication();
    if (instance == null || instance.a != application) {
      instance = new c_2(application);
    }
    return instance;
  }

  private static Context currentApplication() {
    try {
      return (Context) Class.forName("android.app.ActivityThread")
          .getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No application to keep remote config for", e);
    }
  }

  public a_2 getFetchHandler() {
    return g;
  }

  /** Stores the settings; a fetch reads the minimum interval from them. */
  public void setConfigSettings(h_2 settings) {
    g.g.a.edit()
        .putLong(ConfigMetadata.MINIMUM_FETCH_INTERVAL, settings.minimumFetchIntervalInSeconds)
        .commit();
  }

  /** Names the file: or local http(s) URL a fetch reads; null leaves fetches without a source. */
  public void setFetchSource(String source) {
    g.g.a.edit().putString(ConfigMetadata.FETCH_SOURCE, source).commit();
  }

  /**
   * Makes the last fetched values the active ones, if they are newer, before it returns: a read
   * right after the call sees them. The finished Task holds whether they were newer.
   */
  public synchronized Task<Boolean> activate() {
    e_2 fetched = g.e.current();
    e_2 active = d.current();
    if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
      return Tasks.forResult(false);
    }
    d.c(fetched);
    return Tasks.forResult(true);
  }

  private String getValue(String key) {
    e_2 active = d.current();
    String value = active == null ? null : active.getValue(key);
    if (value == null) {
      e_2 defaults = f.current();
      value = defaults == null ? null : defaults.getValue(key);
    }
    return value;
  }

  public String getString(String key) {
    String value = getValue(key);
    return value == null ? "" : value;
  }

  /** getString */
  public String d(String key) {
    return getString(key);
  }

  /**
   * A/B testing (firebase-abt, not served either) that the experiments of activated values are
   * handed to; the stand-in has none, so it is null.
   */
  public final Experiments b = null;

  /** Receiver of the experiments of activated values: c replaces all of them. */
  public interface Experiments {
    void c(java.util.List<java.util.Map<String, String>> experiments) throws ab.a_2;
  }

  /** The experiments of a config set, each as a map of its string values. */
  public static java.util.List<java.util.Map<String, String>> e(org.json.JSONArray experiments)
      throws org.json.JSONException {
    java.util.List<java.util.Map<String, String>> maps = new java.util.ArrayList<>();
    for (int i = 0; i < experiments.length(); i++) {
      org.json.JSONObject experiment = experiments.getJSONObject(i);
      java.util.Map<String, String> map = new java.util.HashMap<>();
      java.util.Iterator<String> keys = experiment.keys();
      while (keys.hasNext()) {
        String name = keys.next();
        map.put(name, experiment.getString(name));
      }
      maps.add(map);
    }
    return maps;
  }

  public long getLong(String key) {
    String value = getValue(key);
    try {
      return value == null ? 0L : Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  /** getLong */
  public long c(String key) {
    return getLong(key);
  }

  public boolean getBoolean(String key) {
    String value = getValue(key);
    return value != null && TRUE.matcher(value.trim()).matches();
  }
}
