/*
 * Rx mapping function that casts each value to PickCardFactory.CardType and returns
 * PickCardFactory.access$10800 of it.
 */
package app.model;
import rx.functions.Func1;

final class PurchaseTypeMapper implements Func1 {
    public static final PurchaseTypeMapper INSTANCE = new PurchaseTypeMapper();

    public PurchaseTypeMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$10800((PickCardFactory.CardType) value);
    }
}
