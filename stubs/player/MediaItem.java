/*
 * Mirrors the clipping and live settings of ExoPlayer's MediaItem as public final fields with
 * their bundle keys.
 */
package player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

/**
 * Stand-in for ExoPlayer's MediaItem (exoplayer-common) as far as the adapters use it:
 * its clipping and live configurations, with the real bundle keys and unset values (the real
 * constructors, builder fields and keys are private).
 */
public final class MediaItem {
  /**
   * Unlike ExoPlayer's class, this one has no toBundle() and no CREATOR.
   */
  public static class ClippingConfiguration implements Bundleable {
    public static final ClippingProperties UNSET = new ClippingProperties(new Builder());

    public static final String FIELD_START_POSITION_MS = Util.intToStringMaxRadix(0);
    public static final String FIELD_END_POSITION_MS = Util.intToStringMaxRadix(1);
    public static final String FIELD_RELATIVE_TO_LIVE_WINDOW = Util.intToStringMaxRadix(2);
    public static final String FIELD_RELATIVE_TO_DEFAULT_POSITION = Util.intToStringMaxRadix(3);
    public static final String FIELD_STARTS_AT_KEY_FRAME = Util.intToStringMaxRadix(4);

    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    ClippingConfiguration(Builder builder) {
      startPositionMs = builder.startPositionMs;
      endPositionMs = builder.endPositionMs;
      relativeToLiveWindow = builder.relativeToLiveWindow;
      relativeToDefaultPosition = builder.relativeToDefaultPosition;
      startsAtKeyFrame = builder.startsAtKeyFrame;
    }

    public static final class Builder {
      public long startPositionMs;
      public long endPositionMs = C.TIME_END_OF_SOURCE;
      public boolean relativeToLiveWindow;
      public boolean relativeToDefaultPosition;
      public boolean startsAtKeyFrame;
    }
  }

  public static final class ClippingProperties extends ClippingConfiguration {
    public ClippingProperties(ClippingConfiguration.Builder builder) {
      super(builder);
    }
  }

  /**
   * Unlike ExoPlayer's class, this one has no Builder, toBundle() or CREATOR.
   */
  public static final class LiveConfiguration implements Bundleable {
    public static final LiveConfiguration UNSET = new LiveConfiguration(C.TIME_UNSET,
        C.TIME_UNSET, C.TIME_UNSET, C.RATE_UNSET, C.RATE_UNSET);

    public static final String FIELD_TARGET_OFFSET_MS = Util.intToStringMaxRadix(0);
    public static final String FIELD_MIN_OFFSET_MS = Util.intToStringMaxRadix(1);
    public static final String FIELD_MAX_OFFSET_MS = Util.intToStringMaxRadix(2);
    public static final String FIELD_MIN_PLAYBACK_SPEED = Util.intToStringMaxRadix(3);
    public static final String FIELD_MAX_PLAYBACK_SPEED = Util.intToStringMaxRadix(4);

    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minPlaybackSpeed;
    public final float maxPlaybackSpeed;

    public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs,
        float minPlaybackSpeed, float maxPlaybackSpeed) {
      this.targetOffsetMs = targetOffsetMs;
      this.minOffsetMs = minOffsetMs;
      this.maxOffsetMs = maxOffsetMs;
      this.minPlaybackSpeed = minPlaybackSpeed;
      this.maxPlaybackSpeed = maxPlaybackSpeed;
    }
  }
}
