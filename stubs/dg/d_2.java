package dg;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the obfuscated name of kotlin.coroutines.Continuation (kotlin-stdlib).
 */
public interface d_2 extends Continuation<Object> {
}
