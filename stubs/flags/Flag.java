package flags;

/**
 * Stand-in for a play-services-measurement phenotype flag (obfuscated): named where it is made, the value it
 * has while no flag service overrides it.
 */
public final class Flag<T> {
  public final T defaultValue;

  public Flag(String name, T defaultValue) {
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
