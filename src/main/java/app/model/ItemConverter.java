/*
 * Shared INSTANCE casts its argument to GiftItem and returns the result of GiftRecord3.mapItem.
 */
package app.model;

final class ItemConverter implements Func1 {
    public static final ItemConverter INSTANCE = new ItemConverter();

    public ItemConverter() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRecord3.mapItem((GiftItem) obj);
    }
}
