/*
 * Copies one CalendarItem through its copy method; MediaBundle.copy hands this to copyList for
 * each list element.
 */
package app.model;

final class ItemCopier6 implements Func1 {
    public static final ItemCopier6 INSTANCE = new ItemCopier6();

    public ItemCopier6() {
    }

    @Override
    public final Object call(Object item) {
        return ((CalendarItem) item).copy();
    }
}
