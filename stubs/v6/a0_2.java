package v6;

/**
 * Stand-in for the obfuscated name of an ExoPlayer source-package class (exoplayer-core). The
 * code lists its interface a_2 among the interfaces of a merged class but implements no
 * method of it, so a_2 declares none.
 */
public final class a0_2 {
  public interface a_2 {
  }
}
