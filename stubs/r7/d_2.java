package r7;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Stand-in for the obfuscated name of ExoPlayer's BandwidthMeter: the real interface; a_2 is the
 * real BandwidthMeter.EventListener.
 */
public interface d_2 extends BandwidthMeter {
  /** BandwidthMeter.EventListener */
  interface a_2 extends BandwidthMeter.EventListener {
  }
}
