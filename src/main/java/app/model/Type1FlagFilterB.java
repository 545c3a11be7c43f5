/*
 * Stateless Rx predicate exposed as INSTANCE; it passes a ProductEntry only when quantity is 1 and
 * isAutoRenewable returns true.
 */
package app.model;

import rx.functions.Func1;

final class Type1FlagFilterB implements Func1 {
    public static final Type1FlagFilterB INSTANCE = new Type1FlagFilterB();

    public Type1FlagFilterB() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 1
                && item.isAutoRenewable();
    }
}
