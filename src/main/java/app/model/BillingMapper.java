/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$19700 applied to it.
 */
package app.model;
import rx.functions.Func1;

final class BillingMapper implements Func1 {
    public static final BillingMapper INSTANCE = new BillingMapper();

    public BillingMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$19700((ProductEntry) value);
    }
}
