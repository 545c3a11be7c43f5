/*
 * Stateless mapper casting each input to PageCategory and returning TaskConfig.mapCategoryEntry's
 * result; shareable via INSTANCE.
 */
package app.model;

final class ItemMapperETask implements Func1 {
    public static final ItemMapperETask INSTANCE = new ItemMapperETask();

    public ItemMapperETask() {}

    @Override
    public final Object call(Object o) {
        return TaskConfig.mapCategoryEntry((PageCategory) o);
    }
}
