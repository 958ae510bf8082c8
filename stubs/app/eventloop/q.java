package app.eventloop;

import kotlinx.coroutines.CompletableJob;

/**
 * Stand-in for the obfuscated name of kotlinx.coroutines.CompletableJob (kotlinx-coroutines-core).
 */
public interface q extends CompletableJob {
}
