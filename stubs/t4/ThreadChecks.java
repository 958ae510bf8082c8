package t4;

import com.facebook.internal.instrument.InstrumentUtility;

/** Stand-in for the code's name for facebook-core's InstrumentUtility.isSDKRelatedThread; hands on to it. */
public final class ThreadChecks {
  public static boolean isRelevantThread(Thread thread) {
    return InstrumentUtility.isSDKRelatedThread(thread);
  }
}
