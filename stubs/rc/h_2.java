package rc;

/**
 * Part of the Firebase Remote Config stand-in (see rc.c_2): its settings. The builder's a is the
 * minimum fetch interval in seconds, 12 hours unless set.
 */
public final class h_2 {
  public final long minimumFetchIntervalInSeconds;

  public h_2(a_2 builder) {
    this.minimumFetchIntervalInSeconds = builder.a;
  }

  public static final class a_2 {
    public long a = com.google.firebase.remoteconfig.internal.a_2.i;
  }
}
