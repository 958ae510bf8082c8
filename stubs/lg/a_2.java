package lg;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function0 (kotlin-stdlib): the
 * code implements and calls it as g(); invoke() hands on to g().
 */
public interface a_2<R> extends Function0<R> {
  R g();

  @Override
  default R invoke() {
    return g();
  }
}
