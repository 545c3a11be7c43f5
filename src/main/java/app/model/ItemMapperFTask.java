/*
 * Stateless mapper casting each input to PageCategory and returning TaskConfig.mapCategoryLabel's
 * result; shareable via INSTANCE.
 */
package app.model;

final class ItemMapperFTask implements Func1 {
    public static final ItemMapperFTask INSTANCE = new ItemMapperFTask();

    public ItemMapperFTask() {}

    @Override
    public final Object call(Object o) {
        return TaskConfig.mapCategoryLabel((PageCategory) o);
    }
}
