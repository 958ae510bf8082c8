package sc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): holds one config set (the defaults,
 * the last fetch or the active values). c(set) stores a set, b() reads it back; both answer at
 * once with a finished Task, whose result is null while nothing was stored. That Task is the field
 * c, which the activate step resets; b is the set's file storage: with a context given,
 * a stored set is also written to that file and read back from it when the memory holds none, so
 * a new process (an alarm after the app was closed) finds the values of the last one.
 */
public final class ConfigCache {
  public Task<e_2> c = Tasks.forResult(null);
  public final Storage b = new Storage();

  /** put */
  public synchronized Task<e_2> c(e_2 container) {
    c = Tasks.forResult(container);
    if (b.a != null) {
      try (FileOutputStream out = b.a.openFileOutput(b.b, Context.MODE_PRIVATE)) {
        JSONObject stored = new JSONObject().put("configs", container.configs)
            .put("fetchTime", container.fetchTime.getTime()).put("experiments", container.d);
        out.write(stored.toString().getBytes(StandardCharsets.UTF_8));
      } catch (IOException | JSONException e) {
        // The set stays in memory for this process
      }
    }
    return c;
  }

  /** get */
  public synchronized Task<e_2> b() {
    if (c.getResult() == null && b.a != null) {
      try (FileInputStream in = b.a.openFileInput(b.b)) {
        JSONObject stored = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        c = Tasks.forResult(new e_2(stored.getJSONObject("configs"),
            new Date(stored.getLong("fetchTime")), stored.optJSONArray("experiments"), null));
      } catch (IOException | JSONException e) {
        // Nothing stored yet
      }
    }
    return c;
  }

  /** The stored set, or null. */
  public synchronized e_2 current() {
    return b().getResult();
  }

  /** File storage of a set: a is the context whose files dir holds it, b the file name. */
  public static final class Storage {
    public Context a;
    public String b = "remote_config_cache.json";
  }
}
