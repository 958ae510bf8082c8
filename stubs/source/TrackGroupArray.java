package source;

import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's TrackGroupArray under the adapters' name (its key is
 * private): the track groups, with the real bundle key.
 */
public final class TrackGroupArray implements player.Bundleable {
  public static final String FIELD_TRACK_GROUPS = Util.intToStringMaxRadix(0);

  public final TrackGroup[] trackGroups;

  public TrackGroupArray(TrackGroup... trackGroups) {
    this.trackGroups = trackGroups;
  }
}
