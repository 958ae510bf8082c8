package reportmodel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for Crashlytics' CrashlyticsReport (not on the class path): the charset its text is in. */
public final class CrashReport {
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
