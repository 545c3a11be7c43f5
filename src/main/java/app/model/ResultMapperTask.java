/*
 * Maps each input, cast to DataPage, through mapData on the captured TaskConfig.
 */
package app.model;

final class ResultMapperTask implements Func1 {
  private final TaskConfig owner;

  public ResultMapperTask(TaskConfig owner) {
    this.owner = owner;
  }

  @Override
  public final Object call(Object o) {
    return owner.mapData((DataPage) o);
  }
}
