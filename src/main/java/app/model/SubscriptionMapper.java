/*
 * Rx mapping function that casts each value to ProductEntry and returns
 * PickCardFactory.access$14700 applied to it.
 */
package app.model;
import rx.functions.Func1;

final class SubscriptionMapper implements Func1 {
    public static final SubscriptionMapper INSTANCE = new SubscriptionMapper();

    public SubscriptionMapper() {
    }

    @Override
    public final Object call(final Object value) {
        return PickCardFactory.access$14700((ProductEntry) value);
    }
}
