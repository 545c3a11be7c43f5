/*
 * Stateless Rx predicate exposed as INSTANCE; it passes a ProductEntry only when quantity is 3 and
 * isAutoRenewable returns true.
 */
package app.model;

import rx.functions.Func1;

final class Type3FlagFilterB implements Func1 {
    public static final Type3FlagFilterB INSTANCE = new Type3FlagFilterB();

    public Type3FlagFilterB() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 3
                && item.isAutoRenewable();
    }
}
