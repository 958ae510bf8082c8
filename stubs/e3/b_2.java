package e3;

import coil.decode.DataSource;

/**
 * Stand-in for the obfuscated name of coil.decode.DataSource (Coil 1.4.0): the DISK constant.
 */
public final class b_2 {
  public static final DataSource DISK = DataSource.DISK;
}
