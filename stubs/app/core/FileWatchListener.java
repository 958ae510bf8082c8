package app.core;

/**
 * Stand-in for the Flurry SDK's internal file-watch callback (com.flurry.android:analytics). The
 * callback has a default body, so a listener only overrides it when it cares.
 */
public interface FileWatchListener {
  default void onFileEvent(int event, String path) {
  }
}
