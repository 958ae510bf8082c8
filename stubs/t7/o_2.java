package t7;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for the obfuscated name of ExoPlayer's ListenerSet (exoplayer-common), as far as the
 * code uses it: its two event interfaces, which the code implements as c(listener) and
 * e(listener, flags); invoke hands on to them.
 */
public final class o_2 {
  /** ListenerSet.Event */
  public interface a_2<T> extends ListenerSet.Event<T> {
    void c(T listener);

    @Override
    default void invoke(T listener) {
      c(listener);
    }
  }

  /** ListenerSet.IterationFinishedEvent */
  public interface b_2<T> extends ListenerSet.IterationFinishedEvent<T> {
    void e(T listener, FlagSet flags);

    @Override
    default void invoke(T listener, FlagSet flags) {
      e(listener, flags);
    }
  }
}
