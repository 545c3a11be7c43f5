/*
 * Stateless mapper from a ProductEntry to the id of its default stock keeping unit, shared through
 * INSTANCE.
 */
package app.model;

final class GiftIdMapper implements Func1 {
    public static final GiftIdMapper INSTANCE = new GiftIdMapper();

    @Override
    public final Object call(Object o) {
        ProductEntry productEntry = (ProductEntry) o;
        return productEntry.defaultStockKeepUnit.id;
    }
}
