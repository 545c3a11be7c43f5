/*
 * Rx predicate shared through INSTANCE: true only for a ProductEntry with quantity 1 whose
 * isNoneRenewing check holds; stateless.
 */
package app.model;

import rx.functions.Func1;

final class Type1MarkFilterA implements Func1 {
    public static final Type1MarkFilterA INSTANCE = new Type1MarkFilterA();

    public Type1MarkFilterA() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 1
                && item.isNoneRenewing();
    }
}
