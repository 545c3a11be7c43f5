/*
 * Stateless Rx predicate exposed as INSTANCE; it passes a ProductEntry only when quantity is 12
 * and isAutoRenewable returns true.
 */
package app.model;

import rx.functions.Func1;

final class Type12FlagFilterB implements Func1 {
    public static final Type12FlagFilterB INSTANCE = new Type12FlagFilterB();

    public Type12FlagFilterB() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 12
                && item.isAutoRenewable();
    }
}
