package mg;

import kotlin.jvm.internal.Lambda;

/** Stand-in for the obfuscated name of kotlin.jvm.internal.Lambda (kotlin-stdlib). */
public abstract class l_2<R> extends Lambda<R> {
  public l_2(int arity) {
    super(arity);
  }
}
