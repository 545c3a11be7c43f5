/*
 * Stateless consumer casting each argument to Throwable and passing it to CreditScoreApi.logError.
 */
package app.model;

final class ErrorLogConsumer implements Action1 {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

  public ErrorLogConsumer() {}

  @Override
  public final void call(Object o) {
    CreditScoreApi.logError((Throwable) o);
  }
}
