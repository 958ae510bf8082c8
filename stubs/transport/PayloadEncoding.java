package transport;

/**
 * Stand-in for datatransport's Encoding under the adapters' name: the adapters take the
 * default one and read nothing from it.
 */
public final class PayloadEncoding {
}
