package com.google.android.exoplayer2.drm;

/**
 * Stand-in for the obfuscated name of ExoPlayer's DrmSessionEventListener: the real interface;
 * a_2 is the real EventDispatcher, with two of its no-argument dispatches under the obfuscated
 * names the code calls (taken in alphabetical order of the real names: b =
 * drmKeysRemoved, c = drmKeysRestored; the exact pairing is not recoverable).
 */
public interface e_2 extends DrmSessionEventListener {
  /** DrmSessionEventListener.EventDispatcher */
  class a_2 extends DrmSessionEventListener.EventDispatcher {
    public void b() {
      drmKeysRemoved();
    }

    public void c() {
      drmKeysRestored();
    }
  }
}
