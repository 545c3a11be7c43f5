/*
 * Rx predicate shared through INSTANCE: true only for a ProductEntry with quantity 3 whose
 * isNoneRenewing check holds; stateless.
 */
package app.model;

import rx.functions.Func1;

final class Type3MarkFilterA implements Func1 {
    public static final Type3MarkFilterA INSTANCE = new Type3MarkFilterA();

    public Type3MarkFilterA() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 3
                && item.isNoneRenewing();
    }
}
