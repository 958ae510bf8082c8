package ug;

/**
 * Stand-in for kotlinx.coroutines' internal DispatchedTask (kotlinx-coroutines-core; not
 * extendable from here): a task an event loop queues and runs.
 */
public abstract class k0_2<T> implements Runnable {
}
