package eventloop;

/**
 * Stand-in for kotlinx.coroutines' internal Empty job state (kotlinx-coroutines-core): an empty
 * state, active or not.
 */
public final class BooleanState {
  public final boolean isActive;

  public BooleanState(boolean isActive) {
    this.isActive = isActive;
  }

  @Override public String toString() {
    return "Empty{" + (isActive ? "Active" : "New") + "}";
  }
}
