package v6;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

/** Stand-in for the obfuscated name of ExoPlayer's MediaSourceEventListener: the real interface. */
public interface x_2 extends MediaSourceEventListener {
}
