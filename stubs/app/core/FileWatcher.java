package app.core;

import android.os.FileObserver;

import java.io.File;

/**
 * Stand-in for the Flurry SDK's internal directory watcher (com.flurry.android:analytics): a
 * FileObserver that passes each event to its listener.
 */
public final class FileWatcher extends FileObserver {
  public final FileWatchListener listener;

  public FileWatcher(File directory, FileWatchListener listener) {
    super(directory);
    this.listener = listener;
  }

  @SuppressWarnings("deprecation")
  public FileWatcher(String directory, FileWatchListener listener) {
    super(directory);
    this.listener = listener;
  }

  @Override public void onEvent(int event, String path) {
    if (listener != null) {
      listener.onFileEvent(event, path);
    }
  }
}
