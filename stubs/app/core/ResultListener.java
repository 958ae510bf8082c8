package app.core;

/** Stand-in for the Flurry SDK's internal request result listener (type only for its callers). */
public interface ResultListener {
}
