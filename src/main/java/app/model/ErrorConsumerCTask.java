/*
 * Passes the captured BehaviorSubject and each argument, cast to UserProfile3, to the static
 * TaskConfig.updateUserProfile.
 */
package app.model;

import rx.subjects.BehaviorSubject;

final class ErrorConsumerCTask implements Action1 {
  private final BehaviorSubject owner;

  public ErrorConsumerCTask(BehaviorSubject owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.updateUserProfile(owner, (UserProfile3) o);
  }
}
