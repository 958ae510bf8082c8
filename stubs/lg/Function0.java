package lg;

/**
 * Stand-in for a second obfuscated name of kotlin.jvm.functions.Function0 (kotlin-stdlib); the
 * code implements and calls it through the real invoke().
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
