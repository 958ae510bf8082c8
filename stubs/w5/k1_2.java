package w5;

import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * Stand-in for the obfuscated name of ExoPlayer's PlaybackInfo (exoplayer-core), which is not
 * public: i is the track selector result of the playback state.
 */
public final class k1_2 {
  public final TrackSelectorResult i;

  public k1_2(TrackSelectorResult trackSelectorResult) {
    this.i = trackSelectorResult;
  }
}
