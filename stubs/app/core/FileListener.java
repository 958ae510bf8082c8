package app.core;

/**
 * Stand-in for the Flurry SDK's internal listener held by its file processor
 * (com.flurry.android:analytics); the callers use it as a type only.
 */
public interface FileListener {
}
