package app.measurement;

/** Stand-in for the measurement flag registry (play-services-measurement internals) FileManager reads. */
public final class Keys {
  public static final Key<Long> LONG_KEY = new Key<>("measurement.config.long_key", 0L);
}
