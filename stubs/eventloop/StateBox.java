package eventloop;

/**
 * Stand-in for kotlinx.coroutines' internal IncompleteStateBox (kotlinx-coroutines-core): boxes a
 * job state.
 */
public final class StateBox {
  public Object state;
}
