/*
 * Single-method callback invoked with no arguments when some work completes.
 */
package app.navigation;

public interface Callback {
    void onComplete();
}
