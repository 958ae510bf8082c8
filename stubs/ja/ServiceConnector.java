package ja;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the service connector of the in-app review library (com.google.android.play:review,
 * where it is internal and obfuscated): it keeps the pending requests under its lock, counts the
 * requests made through it, and runs calls on its handler.
 */
public final class ServiceConnector {
  public final Context context;
  public final Object lock = new Object();
  public final Set<TaskCompletionSource<?>> pendingSources = new HashSet<>();
  public final AtomicInteger connectionCount = new AtomicInteger();
  public final PlayCoreLogger logger;
  private Handler handler;

  public ServiceConnector(Context context, PlayCoreLogger logger) {
    this.context = context;
    this.logger = logger;
  }

  public Handler handler() {
    synchronized (lock) {
      if (handler == null) {
        handler = new Handler(Looper.getMainLooper());
      }
      return handler;
    }
  }
}
