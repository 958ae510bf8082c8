package app.measurement;

/**
 * Stand-in for the play-services-measurement internal stored user property (obfuscated): the
 * app, origin, name and value.
 */
public final class UserPropertyRecord {
  public final String appId;
  public final String origin;
  public final String name;
  public final String value;

  public UserPropertyRecord(String appId, String origin, String name, String value) {
    this.appId = appId;
    this.origin = origin;
    this.name = name;
    this.value = value;
  }
}
