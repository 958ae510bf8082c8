package util;

/** Stand-in for ExoPlayer's Consumer under the adapters' name: the real interface. */
public interface Consumer extends com.google.android.exoplayer2.util.Consumer<Object> {
}
