package player;

import android.os.Bundle;

/**
 * Stand-in for ExoPlayer's Bundleable (exoplayer-common) as the adapters use it: a value
 * that a Creator rebuilds from a Bundle (the keys are the real library's, so bundles the library
 * writes are read back).
 */
public interface Bundleable {
  interface Creator {
    Bundleable fromBundle(Bundle bundle);
  }
}
