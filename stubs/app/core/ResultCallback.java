package app.core;

/** Stand-in for the Flurry SDK's internal request callback (type only for its callers). */
public interface ResultCallback {
}
