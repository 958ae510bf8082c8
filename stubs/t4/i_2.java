package t4;

import com.facebook.internal.instrument.InstrumentUtility;

/** Stand-in for the obfuscated name of facebook-core's InstrumentUtility; b() is deleteFile. */
public final class i_2 {
  public static boolean b(String fileName) {
    return InstrumentUtility.deleteFile(fileName);
  }
}
