package app.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Flurry SDK's internal named task processor (com.flurry.android:analytics):
 * runs what is queued on its executor.
 */
public class Processor {
  public final Executor executor;

  public Processor(String name, Executor executor) {
    this.executor = executor;
  }

  public void enqueue(Runnable task) {
    executor.execute(task);
  }
}
