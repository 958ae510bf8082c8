package tc;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Stand-in for the obfuscated name of a Play services internal task type (not in any served
 * artifact under a usable name). The code hands it to an OnCompleteListener, so it is a
 * Task: the one it is made from, which every call hands on to; a_2 is the callback interface the
 * code casts its second argument to.
 */
public class o_2 extends Task<Object> {
  private final Task<Object> task;

  public o_2(Task<Object> task) {
    this.task = task;
  }

  /** Callback passed on to a success listener; the code calls nothing on it. */
  public interface a_2 {
  }

  @Override public Task<Object> addOnFailureListener(OnFailureListener listener) {
    return task.addOnFailureListener(listener);
  }

  @Override public Task<Object> addOnFailureListener(Activity activity, OnFailureListener listener) {
    return task.addOnFailureListener(activity, listener);
  }

  @Override public Task<Object> addOnFailureListener(Executor executor, OnFailureListener listener) {
    return task.addOnFailureListener(executor, listener);
  }

  @Override public Task<Object> addOnSuccessListener(OnSuccessListener<? super Object> listener) {
    return task.addOnSuccessListener(listener);
  }

  @Override public Task<Object> addOnSuccessListener(Activity activity,
      OnSuccessListener<? super Object> listener) {
    return task.addOnSuccessListener(activity, listener);
  }

  @Override public Task<Object> addOnSuccessListener(Executor executor,
      OnSuccessListener<? super Object> listener) {
    return task.addOnSuccessListener(executor, listener);
  }

  @Override public Exception getException() {
    return task.getException();
  }

  @Override public Object getResult() {
    return task.getResult();
  }

  @Override public <X extends Throwable> Object getResult(Class<X> type) throws X {
    return task.getResult(type);
  }

  @Override public boolean isCanceled() {
    return task.isCanceled();
  }

  @Override public boolean isComplete() {
    return task.isComplete();
  }

  @Override public boolean isSuccessful() {
    return task.isSuccessful();
  }
}
