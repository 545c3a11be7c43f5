/*
 * Stateless error callback that hands each throwable to ErrorLogger2; the shared instance can be
 * reused anywhere.
 */
package app.model;

public final class ErrorLogHandler2 implements Action1<Throwable> {

  public static final ErrorLogHandler2 instance = new ErrorLogHandler2();

  public ErrorLogHandler2() {
  }

  public final void call(Throwable error) {
    ErrorLogger2.logError(error);
  }
}
