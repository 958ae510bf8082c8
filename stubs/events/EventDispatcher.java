package events;

/**
 * Stand-in for an unidentified SDK's event dispatcher (its action type): an action is run for
 * each listener with the dispatched value.
 */
public final class EventDispatcher {
  public interface Action {
    void execute(Object listener, Object value);
  }
}
