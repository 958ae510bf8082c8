package ug;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for the obfuscated name of kotlinx.coroutines.CoroutineDispatcher: an event loop under this name is a real dispatcher. */
public abstract class x_2 extends CoroutineDispatcher {
}
