package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Flurry SDK's internal value provider (com.flurry.android:analytics): a named
 * queue that runs its tasks in order and keeps the last value published.
 */
public abstract class ValueProvider<T> {
  public volatile T value;
  private final ExecutorService queue = Executors.newSingleThreadExecutor();

  public ValueProvider(String name) {
  }

  public void enqueue(Runnable task) {
    queue.execute(task);
  }

  public void publish(T value) {
    this.value = value;
  }
}
