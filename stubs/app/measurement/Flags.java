package app.measurement;

/** Stand-in for the play-services-measurement flag registry (obfuscated) that these files read. */
public final class Flags {
  public static final Flag<Long> primary = new Flag<>("measurement.config.primary", 0L);
  public static final Flag<Boolean> ENGAGEMENT_TIMESTAMP =
      new Flag<>("measurement.engagement_time_main_thread", false);
  public static final Flag<Boolean> FIRST_RUN_HANDLING =
      new Flag<>("measurement.first_run_handling", false);
}
