package util;

import android.os.Bundle;

import com.google.common.collect.l0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's BundleableUtil under the adapters' name: a list of bundles
 * rebuilt, in order, by a creator.
 */
public final class BundleableUtil {
  public static l0_2 fromBundleList(player.Bundleable.Creator creator, List<Bundle> bundles) {
    List<Object> items = new ArrayList<>(bundles.size());
    for (Bundle bundle : bundles) {
      items.add(creator.fromBundle(bundle));
    }
    return new l0_2(items);
  }
}
