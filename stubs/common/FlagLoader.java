package common;

/**
 * Stand-in for play-services-measurement's internal flag loader (obfuscated): the flags of these
 * stand-ins keep their default values, so there is nothing to load.
 */
public final class FlagLoader {
  public static void ensureLoaded() {
  }
}
