package x1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import sc.e_2;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): M drops the values a stored defaults
 * set returned and ends in a finished Task holding null.
 */
public final class b_2 implements SuccessContinuation<e_2, Void> {
  public static final b_2 M = new b_2();

  @Override
  public Task<Void> then(e_2 unused) {
    return Tasks.forResult(null);
  }
}
