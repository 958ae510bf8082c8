package w5;

import com.google.android.exoplayer2.Timeline;

/** Stand-in for the obfuscated name of ExoPlayer's Timeline: a timeline under this name is a real Timeline. */
public abstract class z1_2 extends Timeline {
}
