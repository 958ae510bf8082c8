package ag;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for kotlin.collections.ArrayAsCollection (kotlin-stdlib, not accessible from here): a
 * read-only collection view of an array, used to copy the array into a list.
 */
public final class e_2<T> extends AbstractCollection<T> {
  public final T[] values;

  public e_2(T[] values, boolean isVarargs) {
    this.values = values;
  }

  @Override public int size() {
    return values.length;
  }

  @Override public Iterator<T> iterator() {
    return Arrays.asList(values).iterator();
  }
}
