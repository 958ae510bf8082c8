package lg;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function1 (kotlin-stdlib): the
 * code implements and calls it as c(x); invoke(x) hands on to c(x).
 */
public interface l_2<P, R> extends Function1<P, R> {
  R c(P value);

  @Override
  default R invoke(P value) {
    return c(value);
  }
}
