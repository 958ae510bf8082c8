package r8;

/**
 * Stand-in for the supplier interface that play-services-measurement shades from Guava
 * (com.google.common.base.Supplier, obfuscated): a() gives the value.
 */
public interface d5_2 {
  Object a();
}
