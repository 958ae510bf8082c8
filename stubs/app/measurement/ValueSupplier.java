package app.measurement;

/** Stand-in for the measurement flag default supplier interface (play-services-measurement, obfuscated). */
public interface ValueSupplier {
  Object getConfigValue();
}
