package trackselection;

import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector under the adapters' name, as far as they
 * use it: Parameters holds the real parameters; Builder(bundle) reads them with the real library's
 * creator (the real Builder(Bundle) is private).
 */
public final class DefaultTrackSelector {
  public static final class Parameters implements player.Bundleable {
    public static final Parameters DEFAULT = new Parameters(
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT);

    public final com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters parameters;

    public Parameters(Builder builder) {
      this(builder.parameters);
    }

    private Parameters(
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters parameters) {
      this.parameters = parameters;
    }

    public static final class Builder {
      final com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters parameters;

      public Builder(Bundle bundle) {
        parameters = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
            .CREATOR.fromBundle(bundle);
      }
    }
  }
}
