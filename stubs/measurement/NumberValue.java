package measurement;

/** Stand-in for a number of play-services-measurement's internal script interpreter (obfuscated). */
public final class NumberValue extends Value {
  public final double value;

  public NumberValue(Double value) {
    this.value = value;
  }

  /** Zero and NaN are false. */
  @Override public boolean asBoolean() {
    return value != 0 && !Double.isNaN(value);
  }

  /** Whole numbers are written without a fraction. */
  @Override public String asString() {
    if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e21) {
      return String.valueOf((long) value);
    }
    return String.valueOf(value);
  }
}
