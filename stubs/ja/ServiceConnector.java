package ja;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Stand-in for the service connector of the in-app review library (com.google.android.play:review,
 * where it is internal and obfuscated): it keeps the pending requests under its lock, counts the
 * requests made through it, runs calls on its handler, and binds the store's review service for
 * each call.
 */
public final class ServiceConnector {
  public final Context context;
  public final Object lock = new Object();
  public final Set<TaskCompletionSource<?>> pendingSources = new HashSet<>();
  public final AtomicInteger connectionCount = new AtomicInteger();
  public final PlayCoreLogger logger;
  private final Intent bindIntent;
  private Handler handler;

  public ServiceConnector(Context context, PlayCoreLogger logger, Intent bindIntent) {
    this.context = context;
    this.logger = logger;
    this.bindIntent = bindIntent;
  }

  public Handler handler() {
    synchronized (lock) {
      if (handler == null) {
        handler = new Handler(Looper.getMainLooper());
      }
      return handler;
    }
  }

  /** Binds the store's review service for one call, handing it the binder (null if none). */
  public void withService(Consumer<IBinder> call) {
    ServiceConnection connection = new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder binder) {
        call.accept(binder);
        context.unbindService(this);
      }

      @Override public void onServiceDisconnected(ComponentName name) {
      }
    };
    if (!context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)) {
      call.accept(null);
    }
  }
}
