package app.model;

/**
 * Input must be a UserProfile3; it is applied to the Subject captured here.
 */
final class ErrorConsumerCTask implements Action1 {
  private final Subject owner;

  public ErrorConsumerCTask(Subject owner) {
    this.owner = owner;
  }

  @Override
  public final void call(Object o) {
    TaskConfig.updateUserProfile(owner, (UserProfile3) o);
  }
}
