package tc;

/**
 * Stand-in for the obfuscated name of a Play services internal two-argument callback (not in any
 * served artifact under a usable name).
 */
public final class s_2 {
  public interface a_2<A, B> {
    void e(A first, B second);
  }
}
