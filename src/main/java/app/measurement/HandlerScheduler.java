/*
 * Base for work posted to a Handler bound to the main looper. scheduleDelayed posts postTask after
 * a delay and cancelPending removes it, while each subclass supplies runTask. One Handler, created
 * lazily on first use, is shared by every instance. lastScheduledTime holds the wall-clock time of
 * the latest post and is zeroed on cancel.
 */
package app.measurement;

import android.os.Handler;

import clock.DefaultClock;

import common.LooperHandler;

import java.util.Objects;

public abstract class HandlerScheduler {
    public final CoreContext serviceContext;
    public final SwitchTask postTask;
    public volatile long lastScheduledTime;
    public static volatile LooperHandler sHandler;

    public HandlerScheduler(CoreContext serviceContext) {
        Objects.requireNonNull(serviceContext, "null reference");
        this.serviceContext = serviceContext;
        this.postTask = new SwitchTask(this, serviceContext, 0);
    }

    /**
     * A negative delay only cancels and posts nothing. A failed post is logged as an error and not
     * retried.
     */
    public final void scheduleDelayed(long delay) {
        this.cancelPending();
        if (delay >= 0L) {
            if (((DefaultClock)this.serviceContext.clock()) == null) throw new NullPointerException();
            this.lastScheduledTime = System.currentTimeMillis();
            if (this.getHandler().postDelayed(this.postTask, delay)) return;
            this.serviceContext.logger().errors.logValue("Failed to schedule delayed post. time", delay);
        }
    }

    public abstract void runTask();

    public final void cancelPending() {
        this.lastScheduledTime = 0L;
        this.getHandler().removeCallbacks(this.postTask);
    }

    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        }
        // The second null check under the class lock stops two threads from each creating a
        // Handler. sHandler is volatile so the fast path sees a fully built one.
        synchronized (HandlerScheduler.class) {
            if (sHandler == null) {
                sHandler = new LooperHandler(this.serviceContext.getContext().getMainLooper());
            }
            return sHandler;
        }
    }
}
