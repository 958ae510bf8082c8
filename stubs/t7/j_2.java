package t7;

import com.google.android.exoplayer2.util.FlagSet;

/**
 * Stand-in for the obfuscated name of ExoPlayer's FlagSet (a final class): holds the real one;
 * c() is size(), b(i) get(i), a(flag) contains(flag).
 */
public final class j_2 {
  public final FlagSet flags;

  public j_2(FlagSet flags) {
    this.flags = flags;
  }

  public int c() {
    return flags.size();
  }

  public int b(int index) {
    return flags.get(index);
  }

  public boolean a(int flag) {
    return flags.contains(flag);
  }
}
