package app.measurement;

/**
 * Stand-in for a Play services measurement phenotype flag (play-services-measurement internals,
 * obfuscated): named where it is made, the value it has while no flag service overrides it.
 */
public final class Key<T> {
  public final T defaultValue;

  public Key(String name, T defaultValue) {
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
