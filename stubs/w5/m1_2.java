package w5;

import com.google.android.exoplayer2.Player;

/**
 * Stand-in for the obfuscated name of ExoPlayer's Player (exoplayer-common): a player under this
 * name is the real Player; c_2 is the real Player.Listener.
 */
public interface m1_2 extends Player {
  /** Player.Listener */
  interface c_2 extends Player.Listener {
  }
}
