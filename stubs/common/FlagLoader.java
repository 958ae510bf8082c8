package common;

/**
 * Stand-in for play-services-measurement's internal flag loader (obfuscated): the flags are
 * loaded once per process, on first need.
 */
public final class FlagLoader {
  private static volatile boolean loaded;

  private FlagLoader() {}

  public static void ensureLoaded() {
    if (!loaded) {
      synchronized (FlagLoader.class) {
        loaded = true;
      }
    }
  }
}
