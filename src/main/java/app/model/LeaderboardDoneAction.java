/*
 * Emits the shared DefaultHolder on the controller's leaderboardDone subject for each item it
 * gets, and ignores the item itself.
 */
package app.model;

final class LeaderboardDoneAction implements Action1 {
  private final LiveMessageController owner;

  public LeaderboardDoneAction(LiveMessageController owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object item) {
    owner.leaderboardDone.onNext(DefaultHolder.INSTANCE);
  }
}
