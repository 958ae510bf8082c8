package app.measurement;

/** Stand-in for the measurement flag default supplier interface (play-services-measurement internals). */
public interface Supplier {
  Object getConfig();
}
