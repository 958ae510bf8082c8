package app.looper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx-coroutines-android's HandlerContext (internal, private constructor):
 * dispatches each block by posting it to the handler. With invokeImmediately, a block already on
 * the handler's thread runs at once; immediate is the dispatcher that does so.
 */
public final class MainHandlerContext extends MainDispatcher {
  private final Handler handler;
  private final String name;
  private final boolean invokeImmediately;

  public MainHandlerContext(Handler handler, String name, boolean invokeImmediately) {
    this.handler = handler;
    this.name = name;
    this.invokeImmediately = invokeImmediately;
  }

  @Override public MainHandlerContext getImmediate() {
    return invokeImmediately ? this : new MainHandlerContext(handler, name, true);
  }

  @Override public boolean isDispatchNeeded(CoroutineContext context) {
    return !invokeImmediately || Looper.myLooper() != handler.getLooper();
  }

  @Override public void dispatch(CoroutineContext context, Runnable block) {
    if (!handler.post(block)) {
      throw new CancellationException("The task was rejected, the handler underlying the "
          + "dispatcher '" + this + "' was closed");
    }
  }

  @Override public String toString() {
    String text = name != null ? name : handler.toString();
    return invokeImmediately ? text + ".immediate" : text;
  }
}
