package zf;

import kotlin.Lazy;

/** Stand-in for the obfuscated name of kotlin.Lazy (kotlin-stdlib). */
public interface e_2<T> extends Lazy<T> {
}
