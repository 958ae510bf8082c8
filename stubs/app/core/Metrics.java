package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flurry SDK's internal metric counters (com.flurry.android:analytics): the last
 * value recorded under each name.
 */
public final class Metrics {
  private static final Map<String, Integer> values = new HashMap<>();

  public static synchronized void record(String name, int value) {
    values.put(name, value);
  }
}
