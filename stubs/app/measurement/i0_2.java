package app.measurement;

/**
 * Stand-in for a play-services-measurement phenotype flag (obfuscated): a name and the value it
 * has while no flag service overrides it.
 */
public final class i0_2<T> {
  public final String name;
  public final T defaultValue;

  public i0_2(String name, T defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  public T get() {
    return defaultValue;
  }
}
