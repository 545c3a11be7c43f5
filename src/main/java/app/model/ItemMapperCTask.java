/*
 * Stateless mapper casting each input to PageCategory and returning TaskConfig.mapCategory's
 * result.
 */
package app.model;

final class ItemMapperCTask implements Func1 {
  public static final ItemMapperCTask INSTANCE = new ItemMapperCTask();

  public ItemMapperCTask() {}

  @Override
  public final Object call(Object o) {
    return TaskConfig.mapCategory((PageCategory) o);
  }
}
