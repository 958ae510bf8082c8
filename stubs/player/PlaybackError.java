package player;

import android.os.Bundle;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Stand-in for ExoPlayer's PlaybackException under the name the code uses: a real PlaybackException
 * rebuilt from its bundle by the library's own constructor.
 */
public class PlaybackError extends PlaybackException implements Bundleable {
  public PlaybackError(Bundle bundle) {
    super(bundle);
  }
}
