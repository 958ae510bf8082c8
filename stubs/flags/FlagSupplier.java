package flags;

/** Stand-in for the measurement flag default supplier interface (play-services-measurement, obfuscated). */
public interface FlagSupplier<T> {
  T get();
}
