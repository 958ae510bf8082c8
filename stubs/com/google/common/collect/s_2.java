package com.google.common.collect;

import java.util.List;
import java.util.ListIterator;

/**
 * Stand-in for an obfuscated name of Guava's ImmutableList: a read-only list; t is the shared
 * iterator of the empty list, b_2 the iterator type (Guava's UnmodifiableListIterator).
 */
public abstract class s_2<E> extends q<E> implements List<E> {
  public static final b_2<Object> t = new b_2<>(java.util.Collections.emptyList().listIterator());

  /** A list iterator that refuses changes. */
  public static final class b_2<E> implements ListIterator<E> {
    private final ListIterator<E> inner;

    public b_2(ListIterator<E> inner) {
      this.inner = inner;
    }

    @Override public boolean hasNext() {
      return inner.hasNext();
    }

    @Override public E next() {
      return inner.next();
    }

    @Override public boolean hasPrevious() {
      return inner.hasPrevious();
    }

    @Override public E previous() {
      return inner.previous();
    }

    @Override public int nextIndex() {
      return inner.nextIndex();
    }

    @Override public int previousIndex() {
      return inner.previousIndex();
    }

    @Override public void remove() {
      throw new UnsupportedOperationException();
    }

    @Override public void set(E e) {
      throw new UnsupportedOperationException();
    }

    @Override public void add(E e) {
      throw new UnsupportedOperationException();
    }
  }
}
