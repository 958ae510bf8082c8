package bg;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlin.collections.builders.ListBuilder (kotlin-stdlib; its fields are private):
 * a mutable list that becomes read-only once built. w is the list a sub-list view belongs to
 * (null for a root builder), v the read-only flag, r() the mutability check.
 */
public final class a_2<E> extends AbstractList<E> {
  private final List<E> items = new ArrayList<>();
  public a_2<E> w;
  public boolean v;

  public void r() {
    if (v) {
      throw new UnsupportedOperationException();
    }
  }

  @Override public E get(int index) {
    return items.get(index);
  }

  @Override public int size() {
    return items.size();
  }

  @Override public void add(int index, E element) {
    r();
    items.add(index, element);
  }

  @Override public E set(int index, E element) {
    r();
    return items.set(index, element);
  }

  @Override public E remove(int index) {
    r();
    return items.remove(index);
  }
}
