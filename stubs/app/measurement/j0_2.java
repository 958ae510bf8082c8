package app.measurement;

/** Stand-in for the play-services-measurement flag registry (obfuscated) that CoreUtils reads. */
public final class j0_2 {
  public static final i0_2<Long> b = new i0_2<>("measurement.config.long_flag", 0L);
}
