/*
 * Rx predicate shared through INSTANCE: true only for a ProductEntry with quantity 12 that
 * isAutoRenewable; it holds no state.
 */
package app.model;

import rx.functions.Func1;

final class Type12FlagFilter implements Func1 {
    public static final Type12FlagFilter INSTANCE = new Type12FlagFilter();

    public Type12FlagFilter() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 12
                && item.isAutoRenewable();
    }
}
