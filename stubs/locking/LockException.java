package locking;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

/**
 * Stand-in for datatransport's SynchronizationException under the adapters' name: the
 * real exception for a database lock that could not be taken in time.
 */
public final class LockException extends SynchronizationException {
  public LockException(String message, Throwable cause) {
    super(message, cause);
  }
}
