package app.model;

/**
 * Throwable input is reported against the Subject captured here via reportError.
 */
final class ErrorConsumerDTask implements Action1 {
  private final Subject owner;

  public ErrorConsumerDTask(Subject owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.reportError(owner, (Throwable) o);
  }
}
