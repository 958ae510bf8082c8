package kb;

/**
 * Stand-in for the obfuscated name of an unidentified SDK-internal holder (no served artifact has
 * it under a usable name): a is the receiver its bundles are handed on to.
 */
public final class a_2 {
  public final mb.a_2 a;

  public a_2(mb.a_2 receiver) {
    this.a = receiver;
  }
}
