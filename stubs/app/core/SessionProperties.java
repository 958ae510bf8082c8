package app.core;

/**
 * Stand-in for the Flurry SDK's internal session properties (com.flurry.android:analytics); the
 * callers only store and pass it on.
 */
public class SessionProperties {
}
