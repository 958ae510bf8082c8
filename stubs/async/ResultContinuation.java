package async;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for an obfuscated name of play-services-tasks' SuccessContinuation: the code
 * implements it as toTask(result); then() hands on to it.
 */
public interface ResultContinuation extends SuccessContinuation<Object, Object> {
  Task toTask(Object result);

  @SuppressWarnings("unchecked")
  @Override
  default Task<Object> then(Object result) {
    return toTask(result);
  }
}
