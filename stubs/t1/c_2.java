package t1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2), under the name of a merged callback
 * whose kind picks the step. Kind 14, the one the code builds, activates the fetched
 * values of the remote config in target once the fetch has succeeded.
 */
public final class c_2 implements SuccessContinuation<Void, Boolean> {
  public final Object target;
  public final int kind;

  public c_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Task<Boolean> then(Void unused) {
    if (kind != 14) {
      throw new IllegalStateException("No step for kind " + kind);
    }
    return ((rc.c_2) target).activate();
  }
}
