package ob;

/**
 * Stand-in for the obfuscated name of the Crashlytics session reporting coordinator
 * (SessionReportingCoordinator, firebase-crashlytics, not on the class path): b is its report
 * file store.
 */
public final class h0_2 {
  public final tb.e_2 b;

  public h0_2(tb.e_2 reportPersistence) {
    this.b = reportPersistence;
  }
}
