package flags;

/**
 * Stand-in for a play-services-measurement phenotype flag (obfuscated): a name and the value it
 * has while no flag service overrides it.
 */
public final class Flag<T> {
  public final String name;
  public final T defaultValue;

  public Flag(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
