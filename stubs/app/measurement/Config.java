package app.measurement;

/**
 * Stand-in for the play-services-measurement internal config (obfuscated): reads flags for an
 * app, and whether automatic screen tracking is off.
 */
public final class Config {
  public boolean screenTrackingDisabled;

  public boolean isFlagSet(String appId, Flag<Boolean> flag) {
    return Boolean.TRUE.equals(flag.get());
  }

  public boolean isScreenTrackingDisabled() {
    return screenTrackingDisabled;
  }
}
