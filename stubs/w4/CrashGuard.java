package w4;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** Stand-in for the code's name for facebook-core's CrashShieldHandler; hands on to it. */
public final class CrashGuard {
  public static boolean isCrashing(Object object) {
    return CrashShieldHandler.isObjectCrashing(object);
  }

  public static void handleThrowable(Throwable throwable, Object object) {
    CrashShieldHandler.handleThrowable(throwable, object);
  }
}
