/*
 * Passes the captured BehaviorSubject and each argument, cast to Throwable, to the static
 * TaskConfig.reportError.
 */
package app.model;

import rx.subjects.BehaviorSubject;

final class ErrorConsumerDTask implements Action1 {
  private final BehaviorSubject owner;

  public ErrorConsumerDTask(BehaviorSubject owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.reportError(owner, (Throwable) o);
  }
}
