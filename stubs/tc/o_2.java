package tc;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the obfuscated name of a Play services internal task type (not in any served
 * artifact under a usable name). The recovered code hands it to an OnCompleteListener, so it is a
 * Task; a_2 is the callback interface the code casts its second argument to.
 */
public abstract class o_2 extends Task<Object> {
  /** Callback passed on to a success listener; the recovered code calls nothing on it. */
  public interface a_2 {
  }
}
