package ja;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Play Core logger of the in-app review library (com.google.android.play:review,
 * where it is internal and obfuscated): messages go to the "PlayCore" log tag, prefixed with the
 * logger's own tag.
 */
public final class PlayCoreLogger {
  public final String tag;

  public PlayCoreLogger(String tag) {
    this.tag = tag;
  }

  public static String format(String tag, String message, Object[] args) {
    if (args != null && args.length > 0) {
      message = String.format(Locale.US, message, args);
    }
    return tag + " : " + message;
  }

  public void log(String message, Object... args) {
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", format(tag, message, args));
    }
  }
}
