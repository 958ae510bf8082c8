package app.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the obfuscated name of kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core):
 * c is Dispatchers.IO.
 */
public final class l0_2 {
  public static final CoroutineDispatcher c = Dispatchers.getIO();
}
