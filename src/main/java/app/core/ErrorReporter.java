package app.core;

import android.util.Log;

import app.network.Connectivity;
import flurry.util.FlurryUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports internal errors as error events.
 *
 */
public final class ErrorReporter {

    public static final int EMPTY = 0;

    static {
        // Runs once at class load and records a zero count for this metric.
        Metrics.record("invalid.payload.count", EMPTY);
    }

    /**
     * Enqueues an error event when the agent is initialized.
     * @param errorName the id of the error
     * @param errorMessage the message containing error details
     * @param errorCause the cause of this error
     */
    public static void reportError(final String errorName, final String errorMessage,
                                   Throwable errorCause) {
        Map eventParams = Collections.emptyMap();

        // Errors raised before the agent is initialized are dropped without logging.
        if (!FlurryAgentImpl.initialized.get()) {
            return;
        }

        // Without a connection the error is discarded, not held for later.
        if (!Connectivity.isConnected()) {
            return;
        }

        Processor errorProcessor = FlurryAgentImpl.getAgent();
        if (!FlurryAgentImpl.initialized.get()) {
            FlurryUtils
                    .logIfLoggable(Log.VERBOSE, "FlurryAgentImpl",
                    "Invalid call to onError. Flurry is not initialized");
        } else {
            // The timestamp is taken when the event is enqueued, not when the error occurred.
            long timestamp = System.currentTimeMillis();
            Map<String, String> parameters = new HashMap<>();
            if (eventParams != null) {
                parameters.putAll(eventParams);
            }
            ErrorEvent event = new ErrorEvent(errorName, timestamp, errorMessage, errorCause,
                    parameters);

            // The event is queued on the agent's processor rather than sent here.
            errorProcessor.enqueue(event);
        }
    }
}
