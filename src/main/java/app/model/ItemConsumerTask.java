/*
 * Passes the captured Observer and each argument, cast to UserProfile3, to the static
 * TaskConfig.pushUserProfile.
 */
package app.model;

import rx.Observer;

public final class ItemConsumerTask implements Action1 {
  private final Observer owner;

  public ItemConsumerTask(Observer owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.pushUserProfile(owner, (UserProfile3) o);
  }
}
