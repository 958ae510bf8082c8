package ja;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the runnable of the in-app review library (com.google.android.play:review, where it
 * is internal and obfuscated) that runs a service call on the connector's handler; a call that
 * throws fails its request.
 */
public final class ExecuteCallRunnable implements Runnable {
  public final TaskCompletionSource<?> source;
  public final Runnable call;

  public ExecuteCallRunnable(ServiceConnector connector, TaskCompletionSource<?> source,
      Runnable call) {
    this.source = source;
    this.call = call;
  }

  @Override
  public void run() {
    try {
      call.run();
    } catch (RuntimeException e) {
      source.trySetException(e);
    }
  }
}
