package ads;

/**
 * Stand-in for ExoPlayer's AdPlaybackState under the adapters' name: its readers only
 * pass it on to a period, which keeps nothing of it, so NONE and what CREATOR makes carry no
 * values.
 */
public final class AdPlaybackState implements player.Bundleable {
  public static final AdPlaybackState NONE = new AdPlaybackState();
  public static final player.Bundleable.Creator CREATOR = bundle -> new AdPlaybackState();
}
