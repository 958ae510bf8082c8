package app.measurement;

/** Stand-in for the measurement flag default supplier interface (play-services-measurement, obfuscated). */
public interface h0_2 {
  Object a();
}
