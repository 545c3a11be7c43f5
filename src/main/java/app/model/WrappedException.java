package app.model;

/**
 * Runtime exception wrapping a cause; a missing cause is replaced by a
 * {@link NullPointerException}.
 */
public final class WrappedException extends RuntimeException {

  private static final long serialVersionUID = 4594672310593167598L;

  public WrappedException(String message, Throwable cause) {
    // A null cause becomes a new NullPointerException, so getCause() is never null.
    super(message, cause == null ? new NullPointerException() : cause);
  }

  public WrappedException(Throwable cause) {
    this(cause == null ? null : cause.toString(), cause);
  }
}
