package ia;

/**
 * Stand-in for the in-app review library's failure when the Play Store app cannot serve the
 * request (com.google.android.play:review, where the error is internal and obfuscated).
 */
public final class PlayStoreUnavailableException extends Exception {
  public PlayStoreUnavailableException() {
    super("Play Store app is either not installed or not the official version");
  }
}
