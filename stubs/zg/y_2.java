package zg;

/**
 * Stand-in for kotlinx.coroutines.internal.UndeliveredElementException (kotlinx-coroutines-core,
 * a final class): the exception thrown when an undelivered-element handler fails.
 */
public final class y_2 extends RuntimeException {
  public y_2(String message, Throwable cause) {
    super(message, cause);
  }
}
