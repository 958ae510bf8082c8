package app.looper;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stand-in for kotlinx-coroutines-android's HandlerDispatcher (a sealed class, not extendable
 * here): a main-thread coroutine dispatcher backed by a Handler.
 */
public abstract class MainDispatcher extends MainCoroutineDispatcher {
}
