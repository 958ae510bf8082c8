package zg;

/**
 * Stand-in for kotlinx.coroutines' internal ArrayQueue (kotlinx-coroutines-core): a ring buffer
 * whose array length stays a power of two; a is the array, b the head index, c the tail index.
 */
public final class a_2<T> {
  public Object[] a = new Object[16];
  public int b;
  public int c;
}
