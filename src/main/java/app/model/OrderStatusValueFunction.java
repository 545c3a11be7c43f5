/*
 * Returns an OrderStatus constant's integer code, for use by OrderStatus's valueLookup.
 */
package app.model;

final class OrderStatusValueFunction implements Func1 {
    public static final OrderStatusValueFunction INSTANCE = new OrderStatusValueFunction();

    public OrderStatusValueFunction() {
    }

    @Override
    public final Object call(Object value) {
        return ((OrderStatus) value).value;
    }
}
