/*
 * Forwards each argument, cast to Throwable, to handleError on the TaskConfig captured at
 * construction.
 */
package app.model;

public final class ErrorHandlerTask implements Action1 {
  private final TaskConfig owner;

  public ErrorHandlerTask(TaskConfig owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    owner.handleError((Throwable) o);
  }
}
