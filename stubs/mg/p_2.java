package mg;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.internal.PropertyReference1Impl (kotlin-stdlib):
 * a reference to a property with one receiver, as rg.g_2.
 */
public class p_2 extends kotlin.jvm.internal.PropertyReference1Impl implements rg.g_2 {
  public p_2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
