/*
 * Stateless Rx predicate exposed as INSTANCE; it passes a ProductEntry only when quantity is 12
 * and isNoneRenewing returns true.
 */
package app.model;

import rx.functions.Func1;

final class Type12MarkFilterB implements Func1 {
    public static final Type12MarkFilterB INSTANCE = new Type12MarkFilterB();

    public Type12MarkFilterB() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 12
                && item.isNoneRenewing();
    }
}
