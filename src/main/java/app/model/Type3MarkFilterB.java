/*
 * Stateless Rx predicate exposed as INSTANCE; it passes a ProductEntry only when quantity is 3 and
 * isNoneRenewing returns true.
 */
package app.model;

import rx.functions.Func1;

final class Type3MarkFilterB implements Func1 {
    public static final Type3MarkFilterB INSTANCE = new Type3MarkFilterB();

    public Type3MarkFilterB() {
    }

    @Override
    public final Object call(Object o) {
        ProductEntry item = (ProductEntry) o;
        return item.quantity == 3
                && item.isNoneRenewing();
    }
}
