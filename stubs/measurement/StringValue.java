package measurement;

/** Stand-in for a string of play-services-measurement's internal script interpreter (obfuscated). */
public final class StringValue extends Value {
  public final String value;

  public StringValue(String value) {
    this.value = value;
  }

  /** Only the empty string is false. */
  @Override public boolean asBoolean() {
    return !value.isEmpty();
  }

  @Override public String asString() {
    return value;
  }
}
