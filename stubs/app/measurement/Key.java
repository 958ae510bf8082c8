package app.measurement;

/**
 * Stand-in for a Play services measurement phenotype flag (play-services-measurement internals,
 * obfuscated): a name and the value it has while no flag service overrides it.
 */
public final class Key<T> {
  public final String name;
  public final T defaultValue;

  public Key(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
