package w5;

import com.google.android.exoplayer2.PlaybackException;

/** Stand-in for the obfuscated name of ExoPlayer's PlaybackException: the real exception. */
public class j1_2 extends PlaybackException {
  public j1_2(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }
}
