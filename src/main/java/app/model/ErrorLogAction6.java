/*
 * Stateless error handler singleton that passes each Throwable to ErrorLogger2.log.
 */
package app.model;

final class ErrorLogAction6 implements Action1 {
  public static final ErrorLogAction6 INSTANCE = new ErrorLogAction6();

  @Override
  public final void call(Object throwable) {
    ErrorLogger2.log((Throwable) throwable);
  }

  public ErrorLogAction6() {}
}
