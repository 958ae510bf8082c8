package util;

/** Stand-in for ExoPlayer's Assertions under the adapters' name; hands on to the real one. */
public final class Assertions {
  public static void checkArgument(boolean expression) {
    com.google.android.exoplayer2.util.Assertions.checkArgument(expression);
  }
}
