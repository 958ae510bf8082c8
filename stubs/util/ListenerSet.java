package util;

/**
 * Stand-in for ExoPlayer's ListenerSet under the adapters' name: its Event is the real
 * ListenerSet.Event, so an adapter under this name serves the real library.
 */
public final class ListenerSet {
  public interface Event extends com.google.android.exoplayer2.util.ListenerSet.Event<Object> {
  }
}
