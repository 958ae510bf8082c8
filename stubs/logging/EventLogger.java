package logging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' internal AnalyticsEventLogger (not on the class path), with
 * the event name argument R8 removed.
 */
public interface EventLogger {
  void onEventLogged(Bundle params);
}
