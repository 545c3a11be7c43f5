/*
 * Shared INSTANCE casts its argument to OrderStatus2 and returns that constant's code, from -1 to
 * 4, boxed.
 */
package app.model;

final class OrderStatusCodeMapper implements Func1 {
    public static final OrderStatusCodeMapper INSTANCE = new OrderStatusCodeMapper();

    public OrderStatusCodeMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((OrderStatus2)obj).code;
    }
}
