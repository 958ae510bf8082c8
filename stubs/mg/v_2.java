package mg;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for the obfuscated name of kotlin.jvm.internal.Reflection (kotlin-stdlib). */
public final class v_2 {
  /** getOrCreateKotlinClass */
  public static KClass a(Class type) {
    return Reflection.getOrCreateKotlinClass(type);
  }
}
