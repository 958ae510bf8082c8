package x1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): H drops the outcome of a fetch and
 * ends in a finished Task holding null.
 */
public final class e_2 implements SuccessContinuation<a_2.a_3, Void> {
  public static final e_2 H = new e_2();

  @Override
  public Task<Void> then(a_2.a_3 unused) {
    return Tasks.forResult(null);
  }
}
