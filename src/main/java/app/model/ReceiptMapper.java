/*
 * Func1 singleton that casts its argument to OrderStatus and returns Purchase.fromOrderStatus of
 * it.
 */
package app.model;

final class ReceiptMapper implements Func1 {
    public static final ReceiptMapper INSTANCE = new ReceiptMapper();

    public ReceiptMapper() {
    }

    @Override
    public final Object call(Object value) {
        return Purchase.fromOrderStatus((OrderStatus) value);
    }
}
