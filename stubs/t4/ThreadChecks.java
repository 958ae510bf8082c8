package t4;

import com.facebook.internal.instrument.InstrumentUtility;

/** Stand-in for the recovered name of facebook-core's InstrumentUtility.isSDKRelatedThread; hands on to it. */
public final class ThreadChecks {
  public static boolean isRelevantThread(Thread thread) {
    return InstrumentUtility.isSDKRelatedThread(thread);
  }
}
