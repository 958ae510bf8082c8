package app.core;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Flurry SDK's internal thread pools (com.flurry.android:analytics): one
 * single-thread executor per pool type, made on first use.
 */
public final class ThreadPools {
  public enum PoolType {
    DATA_PROCESSOR
  }

  private static final Map<PoolType, Executor> executors = new EnumMap<>(PoolType.class);

  public static synchronized Executor getExecutor(PoolType type) {
    Executor executor = executors.get(type);
    if (executor == null) {
      executor = Executors.newSingleThreadExecutor();
      executors.put(type, executor);
    }
    return executor;
  }
}
