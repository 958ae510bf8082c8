package tc;

/**
 * Stand-in for the obfuscated name of a Play services internal helper (not in any served artifact
 * under a usable name): c.a(client) checks the client it is given before the callback runs.
 */
public final class p_2 {
  public static final p_2 c = new p_2();

  private p_2() {}

  public void a(Object client) {
    if (client == null) {
      throw new NullPointerException("null reference");
    }
  }
}
