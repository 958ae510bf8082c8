package ob;

/**
 * Stand-in for the obfuscated name of a Crashlytics report paired with its session id
 * (CrashlyticsReportWithSessionId, firebase-crashlytics, not on the class path): b() is the
 * session id.
 */
public final class x_2 {
  public final String b;

  public x_2(Object report, String sessionId) {
    this.b = sessionId;
  }

  public String b() {
    return b;
  }
}
