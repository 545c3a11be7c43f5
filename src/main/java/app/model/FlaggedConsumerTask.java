/*
 * Forwards each argument, cast to DataPage, to owner.processData along with the boolean fixed at
 * construction.
 */
package app.model;

final class FlaggedConsumerTask implements Action1 {
  private final TaskConfig owner;
  private final boolean flag;

  public FlaggedConsumerTask(TaskConfig owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public final void call(Object o) {
    owner.processData(flag, (DataPage) o);
  }
}
