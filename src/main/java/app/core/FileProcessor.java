/*
 * A Processor on the data-processor thread pool that holds a FileWatcher over the storage
 * directory. WatcherStartTask builds that watcher, stores it on the processor and starts it, so
 * file changes go to the given FileWatchListener.
 */
package app.core;

import android.os.Build;

import java.io.File;

public final class FileProcessor extends Processor implements FileWatchListener {

    /**
     * Stays null until a WatcherStartTask has run.
     */
    public FileWatcher watcher = null;
    public FileListener listener;

    public FileProcessor(FileListener listener) {
        super("VNodeFileProcessor",
                ThreadPools.getExecutor(ThreadPools.PoolType.DATA_PROCESSOR));
        this.listener = listener;
    }

    public static final class WatcherStartTask extends SafeRunnable {

        public final FileProcessor processor;
        public final FileWatchListener listener;

        public WatcherStartTask(FileProcessor fileProcessor, FileWatchListener fileWatchListener) {

            this.processor = fileProcessor;
            this.listener = fileWatchListener;
        }

        @Override public final void runSafely() {
            // From Android Q (API 29) onward the watcher is built from a File; earlier versions
            // pass the directory path string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String directory = Storage.getDirectory();
                File dir = new File(directory);
                processor.watcher = new FileWatcher(dir, listener);
            } else {
                processor.watcher = new FileWatcher(Storage.getDirectory(), listener);
            }
            processor.watcher.startWatching();
        }
    }
}
