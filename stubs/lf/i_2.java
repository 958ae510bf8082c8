package lf;

/**
 * Stand-in for the obfuscated name of io.noties.markwon.MarkwonSpansFactory (Markwon core 4.6.2):
 * a_2 is its Builder as a plugin receives it (implemented by lf.j_2.a_2).
 */
public final class i_2 {
  private i_2() {}

  public interface a_2 {
  }
}
