package ads;

/**
 * Stand-in for ExoPlayer's AdPlaybackState under the recovered adapters' name: holds the real
 * AdPlaybackState, which its CREATOR rebuilds with the real library's creator.
 */
public final class AdPlaybackState implements player.Bundleable {
  public static final AdPlaybackState NONE =
      new AdPlaybackState(com.google.android.exoplayer2.source.ads.AdPlaybackState.NONE);
  public static final player.Bundleable.Creator CREATOR = bundle -> new AdPlaybackState(
      com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(bundle));

  public final com.google.android.exoplayer2.source.ads.AdPlaybackState state;

  public AdPlaybackState(com.google.android.exoplayer2.source.ads.AdPlaybackState state) {
    this.state = state;
  }
}
