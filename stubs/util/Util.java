package util;

/** Stand-in for ExoPlayer's Util under the adapters' name; hands on to the real one. */
public final class Util {
  public static final int SDK_INT = com.google.android.exoplayer2.util.Util.SDK_INT;
}
