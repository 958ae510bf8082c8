package lg;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the obfuscated name of kotlin.jvm.functions.Function2 (kotlin-stdlib) that the
 * code passes on; callers invoke it through the real invoke(a, b).
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
