/*
 * Stateless mapper casting each input to PageCategory and returning TaskConfig.mapPageCategory's
 * result.
 */
package app.model;

final class ItemMapperDTask implements Func1 {
  public static final ItemMapperDTask INSTANCE = new ItemMapperDTask();

  public ItemMapperDTask() {}

  @Override
  public final Object call(Object o) {
    return TaskConfig.mapPageCategory((PageCategory) o);
  }
}
