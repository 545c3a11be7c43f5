/*
 * Stateless Func1 that casts each value to ModuleInfo and returns DataHub.access$34200 of it.
 */
package app.model;

public final class ItemMapper implements Func1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    public ItemMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return DataHub.access$34200((ModuleInfo) obj);
    }
}
