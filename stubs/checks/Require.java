package checks;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for an obfuscated name of play-services-basement's Preconditions; hands on to it. */
public final class Require {
  public static <T> T notNull(T value) {
    return Preconditions.checkNotNull(value);
  }

  public static String notEmpty(String value) {
    return Preconditions.checkNotEmpty(value);
  }
}
