package flags;

/** Stand-in for the play-services-measurement flag registry (obfuscated) FlurryUtils reads. */
public final class Flags {
  public static final Flag<Long> longFlag = new Flag<>("measurement.config.long_flag", 0L);
}
