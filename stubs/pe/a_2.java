package pe;

import qd.c_2;

/**
 * Stand-in for the Kochava tracker's diagnostic log helper (com.kochava.tracker, not served):
 * c(logger, message) writes the message at debug level through the given class logger.
 */
public final class a_2 {
  public static void c(c_2 logger, Object message) {
    logger.d(String.valueOf(message));
  }
}
