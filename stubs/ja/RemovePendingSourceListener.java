package ja;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the listener of the in-app review library (com.google.android.play:review, where it
 * is internal and obfuscated) that drops a finished request from its connector's pending requests.
 */
public final class RemovePendingSourceListener implements OnCompleteListener {
  public final ServiceConnector connector;
  public final TaskCompletionSource<?> source;

  public RemovePendingSourceListener(ServiceConnector connector, TaskCompletionSource<?> source) {
    this.connector = connector;
    this.source = source;
  }

  @Override
  public void onComplete(Task task) {
    synchronized (connector.lock) {
      connector.pendingSources.remove(source);
    }
  }
}
