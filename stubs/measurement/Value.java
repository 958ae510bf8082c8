package measurement;

/**
 * Stand-in for a value of play-services-measurement's internal script interpreter (obfuscated):
 * its truth, its text, and the two boolean values.
 */
public abstract class Value {
  public static final Value TRUE = new BooleanValue(true);
  public static final Value FALSE = new BooleanValue(false);

  public abstract boolean asBoolean();

  public abstract String asString();

  @Override public String toString() {
    return asString();
  }

  /** true or false. */
  public static final class BooleanValue extends Value {
    public final boolean value;

    BooleanValue(boolean value) {
      this.value = value;
    }

    @Override public boolean asBoolean() {
      return value;
    }

    @Override public String asString() {
      return String.valueOf(value);
    }
  }
}
