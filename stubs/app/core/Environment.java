package app.core;

/**
 * Stand-in for the Flurry SDK's internal environment singleton (com.flurry.android:analytics):
 * holds the settings whose enabled flag gates requests.
 */
public final class Environment {
  private static final Environment instance = new Environment();

  public final Settings settings = new Settings();

  public static Environment getInstance() {
    return instance;
  }

  public static final class Settings {
    public volatile boolean enabled = true;
  }
}
