package app.measurement;

/**
 * Stand-in for the play-services-measurement internal session tracker (obfuscated): keeps the
 * elapsed time of the last engagement.
 */
public final class SessionTracker {
  public long lastEngagement;

  public void onEngagement(long elapsedRealtime) {
    lastEngagement = elapsedRealtime;
  }
}
