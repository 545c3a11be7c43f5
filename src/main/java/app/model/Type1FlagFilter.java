/*
 * Rx predicate shared through INSTANCE: true only for a ProductEntry with quantity 1 that
 * isAutoRenewable; it holds no state.
 */
package app.model;

import rx.functions.Func1;

final class Type1FlagFilter implements Func1 {
    public static final Type1FlagFilter INSTANCE = new Type1FlagFilter();

    public Type1FlagFilter() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 1
                && item.isAutoRenewable();
    }
}
