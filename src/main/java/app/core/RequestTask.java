package app.core;

import android.util.Log;

import java.net.URLConnection;

import app.retry.RetryPolicy;
import app.util.Util;

public final class RequestTask<RequestObjectType, ResponseObjectType> extends BaseRequest {

    public ResultListener resultListener;
    public ResponseObjectType response;

    public byte[] responseBytes;
    public ResultCallback callback;

    public RetryPolicy retryPolicy;

    /**
     * Marks the request as running and dispatches it when a request is set
     * and the settings are enabled.
     */
    @Override public final void execute() {
        // Each call creates a fresh scope for this task.
        scope = new RequestScope(this);
        try {
            // With no request or with settings disabled, nothing is dispatched, but completion and
            // finish still run.
            if (request != null && Environment.getInstance().settings.enabled) {
                // State 0 or 1 becomes 2 before dispatch; other states are left as they are but
                // still dispatched.
                if (state == 0 || Util.matches(1, state)) {
                    state = 2;
                }
                dispatch();
            }
        } catch (Exception e) {
            // Exceptions are logged, not rethrown, so callers only see completion.
            Log.e("RequestTask", Log.getStackTraceString(e));
            if (connection != null) {
                connection.getReadTimeout();
                connection.getConnectTimeout();
            }
        } finally {
            // Runs on every path, so completion fires even when nothing was sent or dispatch
            // threw.
            completion.complete();
            finish();
        }
    }


    public final class RequestScope {

        private final RequestTask task;

        public RequestScope(RequestTask task) {
            this.task = task;
        }
    }
}
