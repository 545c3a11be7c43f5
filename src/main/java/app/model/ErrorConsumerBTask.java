/*
 * Stateless consumer that casts each argument to Throwable and hands it to TaskConfig.logError.
 */
package app.model;

final class ErrorConsumerBTask implements Action1 {
  public static final ErrorConsumerBTask INSTANCE = new ErrorConsumerBTask();

  public ErrorConsumerBTask() {}

  @Override
  public final void call(Object o) {
    TaskConfig.logError((Throwable) o);
  }
}
