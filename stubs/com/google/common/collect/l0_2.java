package com.google.common.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Stand-in for an obfuscated name of Guava's RegularImmutableList: a read-only copy of the given
 * items; v is its size, w the shared empty list.
 */
public final class l0_2<E> extends s_2<E> {
  public static final l0_2 w = new l0_2<>(Collections.emptyList());

  private final List<E> items;
  public final int v;

  /**
   * Null items are accepted here, unlike Guava, whose immutable lists throw on a null element.
   */
  public l0_2(Collection<? extends E> items) {
    this.items = Collections.unmodifiableList(new ArrayList<>(items));
    this.v = this.items.size();
  }

  @Override public int size() {
    return v;
  }

  @Override public Iterator<E> iterator() {
    return items.iterator();
  }

  @Override public E get(int index) {
    return items.get(index);
  }

  @Override public int indexOf(Object o) {
    return items.indexOf(o);
  }

  @Override public int lastIndexOf(Object o) {
    return items.lastIndexOf(o);
  }

  @Override public ListIterator<E> listIterator() {
    return new b_2<>(items.listIterator());
  }

  @Override public ListIterator<E> listIterator(int index) {
    return new b_2<>(items.listIterator(index));
  }

  /**
   * Gives a read-only java.util view, not an ImmutableList as in Guava.
   */
  @Override public List<E> subList(int fromIndex, int toIndex) {
    return items.subList(fromIndex, toIndex);
  }

  @Override public boolean addAll(int index, Collection<? extends E> c) {
    throw new UnsupportedOperationException();
  }

  @Override public E set(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override public void add(int index, E element) {
    throw new UnsupportedOperationException();
  }

  @Override public E remove(int index) {
    throw new UnsupportedOperationException();
  }
}
