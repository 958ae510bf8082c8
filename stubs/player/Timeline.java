package player;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.exoplayer2.BundleListRetriever;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.l0_2;
import com.google.common.collect.s_2;

import java.util.ArrayList;
import java.util.List;

import app.bundle.DispatchAdapter;

/**
 * Stand-in for ExoPlayer's Timeline (exoplayer-common) as far as the adapters use it
 * (its keys, list reader, period fields and remotable form are private): a timeline rebuilt from
 * bundles with the real keys, keeping its windows, one per window bundle; a period keeps its
 * window index. Period.CREATOR is the merged adapter of kind 8.
 */
public class Timeline implements Bundleable {
  public static final String FIELD_WINDOWS = Util.intToStringMaxRadix(0);
  public static final String FIELD_PERIODS = Util.intToStringMaxRadix(1);
  public static final String FIELD_SHUFFLED_WINDOW_INDICES = Util.intToStringMaxRadix(2);

  public static final Timeline EMPTY = new RemotableTimeline(l0_2.w, l0_2.w, new int[0]);

  /** The list that the binder's BundleListRetriever holds, each entry rebuilt by the creator. */
  public static s_2 fromBundleList(Bundleable.Creator creator, IBinder binder) {
    if (binder == null) {
      return l0_2.w;
    }
    List<Object> items = new ArrayList<>();
    for (Bundle bundle : BundleListRetriever.getList(binder)) {
      items.add(creator.fromBundle(bundle));
    }
    return new l0_2(items);
  }

  public static final class Window implements Bundleable {
    public static final Bundleable.Creator CREATOR = bundle -> new Window();
  }

  public static final class Period implements Bundleable {
    public static final String FIELD_WINDOW_INDEX = Util.intToStringMaxRadix(0);
    public static final String FIELD_DURATION_US = Util.intToStringMaxRadix(1);
    public static final String FIELD_POSITION_IN_WINDOW_US = Util.intToStringMaxRadix(2);
    public static final String FIELD_PLACEHOLDER = Util.intToStringMaxRadix(3);
    public static final String FIELD_AD_PLAYBACK_STATE = Util.intToStringMaxRadix(4);
    public static final Bundleable.Creator CREATOR = DispatchAdapter.KIND_8;

    public int windowIndex;

    public Period set(Object id, Object uid, int windowIndex, long durationUs,
        long positionInWindowUs, ads.AdPlaybackState adPlaybackState, boolean isPlaceholder) {
      this.windowIndex = windowIndex;
      return this;
    }
  }

  public static final class RemotableTimeline extends Timeline {
    public final s_2 windows;

    public RemotableTimeline(s_2 windows, s_2 periods, int[] shuffledWindowIndices) {
      this.windows = windows;
    }
  }
}
