/*
 * A SafeRunnable with a public attempts counter that starts at zero.
 */
package app.core;

public abstract class RetryableRunnable extends SafeRunnable {

   public int attempts = 0;
}
