package eventloop;

/**
 * Stand-in for kotlinx.coroutines' internal IncompleteStateBox (kotlinx-coroutines-core): boxes a
 * job state.
 */
public final class StateBox {
  public final Object state;

  public StateBox(Object state) {
    this.state = state;
  }
}
