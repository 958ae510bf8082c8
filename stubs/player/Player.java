package player;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's Player (exoplayer-common) as far as the adapters use it: its
 * listener (a real Player.Listener, plus the seek-processed callback of 2.18) and its command set
 * with the real bundle key (the real constructor is private).
 */
public final class Player {
  public interface Listener extends com.google.android.exoplayer2.Player.Listener {
    /** The 2.18 callback after a seek was processed (removed from the real interface in 2.19). */
    default void onSeekProcessed() {
    }
  }

  public static final class Commands implements Bundleable {
    public static final String FIELD_COMMANDS = Util.intToStringMaxRadix(0);
    public static final Commands EMPTY = new Commands(new util.FlagSet(new android.util.SparseBooleanArray()));

    public final util.FlagSet flags;

    public Commands(util.FlagSet flags) {
      this.flags = flags;
    }
  }
}
