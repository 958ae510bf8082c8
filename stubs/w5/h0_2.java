package w5;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * Stand-in for the obfuscated name of ExoPlayer's ExoPlayerImpl (exoplayer-core), whose media
 * metadata field and component listener are not public: O is the current media metadata, b_2 the
 * listener that refers back to its player.
 */
public final class h0_2 {
  public MediaMetadata O = MediaMetadata.EMPTY;

  public static final class b_2 {
    public final h0_2 this$0;

    public b_2(h0_2 player) {
      this.this$0 = player;
    }
  }
}
