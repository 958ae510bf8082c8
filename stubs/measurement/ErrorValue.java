package measurement;

/** Stand-in for the error result of play-services-measurement's internal script interpreter (obfuscated). */
public final class ErrorValue extends Value {
  public final String message;

  public ErrorValue(String message) {
    this.message = message;
  }

  @Override public boolean asBoolean() {
    return false;
  }

  @Override public String asString() {
    return "Error: " + message;
  }
}
