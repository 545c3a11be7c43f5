/*
 * Maps each input, cast to ItemsPage, through owner.processPage with the boolean fixed at
 * construction, returning its result.
 */
package app.model;

final class FlaggedMapperTask implements Func1 {
  private final TaskConfig owner;
  private final boolean flag;

  public FlaggedMapperTask(TaskConfig owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public final Object call(Object o) {
    return owner.processPage(flag, (ItemsPage) o);
  }
}
