/*
 * A Runnable base whose run calls runSafely and catches any Throwable. It logs a warning with the
 * stack trace and passes the throwable to ErrorReporter, so nothing reaches the running thread.
 */
package app.core;

import android.util.Log;

import flurry.util.FlurryUtils;

/**
 * A simple {@link Runnable} which catches, logs and reports exceptions thrown
 * while running.
 *
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void runSafely();

    @Override public final void run() {
        try {
            runSafely();
        } catch (Throwable throwable) {
            FlurryUtils.logWithStackTrace(Log.WARN, "SafeRunnable",
                    "Internal exception caught and handled by SafeRunnable.", throwable);
            Log.getStackTraceString(throwable);

            ErrorReporter
                    .reportError("SafeRunnableException",
                            "Internal exception caught and handled by SafeRunnable.",
                            throwable);

        }
    }
}
