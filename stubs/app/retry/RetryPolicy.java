package app.retry;

/** Stand-in for the Flurry SDK's internal request retry policy (type only for its callers). */
public interface RetryPolicy {
}
