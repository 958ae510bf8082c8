package source;

import com.google.android.exoplayer2.util.Util;

import app.bundle.BundleableAdapter;

/**
 * Stand-in for ExoPlayer's TrackGroup under the adapters' name (its keys are private):
 * built from an id and its formats, it keeps the formats; the real bundle keys. CREATOR is the
 * merged adapter of kind 19.
 */
public final class TrackGroup implements player.Bundleable {
  public static final String FIELD_FORMATS = Util.intToStringMaxRadix(0);
  public static final String FIELD_ID = Util.intToStringMaxRadix(1);
  public static final player.Bundleable.Creator CREATOR = BundleableAdapter.FACTORY_19;

  public final player.Format[] formats;

  public TrackGroup(String id, player.Format... formats) {
    this.formats = formats;
  }
}
