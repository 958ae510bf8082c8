/*
 * A single-method callback that is told when some work has completed.
 */
package app.core;

public interface Callback {
    void onComplete();
}
