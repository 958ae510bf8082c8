package connector;

/**
 * Stand-in for Crashlytics' native component (not on the class path) as the code calls
 * it: register(session id) finalizes that session.
 */
public interface Connector {
  void register(String sessionId);
}
