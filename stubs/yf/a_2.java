package yf;

import javax.inject.Provider;

/** Stand-in for the obfuscated name of javax.inject.Provider (javax.inject). */
public interface a_2<T> extends Provider<T> {
}
