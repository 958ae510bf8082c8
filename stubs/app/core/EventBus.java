package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Flurry SDK's internal session-properties bus (com.flurry.android:analytics):
 * keeps its registered listeners.
 */
public class EventBus {
  public final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public void register(Listener listener) {
    listeners.add(listener);
  }
}
