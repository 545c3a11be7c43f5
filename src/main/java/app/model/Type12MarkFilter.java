/*
 * Rx predicate shared through INSTANCE: true only for a ProductEntry with quantity 12 whose
 * isNoneRenewing check holds; stateless.
 */
package app.model;

import rx.functions.Func1;

final class Type12MarkFilter implements Func1 {
    public static final Type12MarkFilter INSTANCE = new Type12MarkFilter();

    public Type12MarkFilter() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 12
                && item.isNoneRenewing();
    }
}
