package com.google.common.collect;

/**
 * Stand-in for the obfuscated name of com.google.common.collect.ImmutableMap (Guava) as the
 * code uses it: only its builder, which hands on to ImmutableMap.Builder.
 */
public final class u_2 {
  /** ImmutableMap.Builder: new a_2(n) is builderWithExpectedSize(n), c is put, a() is build. */
  public static final class a_2<K, V> {
    private final ImmutableMap.Builder<K, V> builder;

    public a_2(int expectedSize) {
      builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public a_2<K, V> c(K key, V value) {
      builder.put(key, value);
      return this;
    }

    public ImmutableMap<K, V> a() {
      return builder.buildOrThrow();
    }
  }
}
