package app.measurement;

/**
 * Stand-in for the play-services-measurement internal stored user property (obfuscated): its
 * origin, name and value.
 */
public final class UserPropertyRecord {
  public final String origin;
  public final String name;
  public final String value;

  public UserPropertyRecord(String origin, String name, String value) {
    this.origin = origin;
    this.name = name;
    this.value = value;
  }
}
