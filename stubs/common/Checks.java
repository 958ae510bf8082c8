package common;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for an obfuscated name of play-services-basement's Preconditions; hands on to it. */
public final class Checks {
  public static <T> T checkNotNull(T value) {
    return Preconditions.checkNotNull(value);
  }
}
