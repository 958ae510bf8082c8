package sc;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): holds one config set in memory (the
 * defaults, the last fetch or the active values). c(set) stores a set, b() reads it back; both
 * answer at once with a finished Task, whose result is null while nothing was stored. That Task is
 * the field c, which the recovered activate step resets; b is the set's file storage, which the
 * stand-in never writes (the set lives in memory only), so deleting its file finds nothing.
 */
public final class ConfigCache {
  public Task<e_2> c = Tasks.forResult(null);
  public final Storage b = new Storage();

  /** put */
  public synchronized Task<e_2> c(e_2 container) {
    c = Tasks.forResult(container);
    return c;
  }

  /** get */
  public synchronized Task<e_2> b() {
    return c;
  }

  /** The stored set, or null. */
  public synchronized e_2 current() {
    return c.getResult();
  }

  /** File storage of a set: a is the context whose files dir holds it, b the file name. */
  public static final class Storage {
    public Context a;
    public String b = "remote_config_cache.json";
  }
}
