/*
 * Predicate singleton for consumeQueuedPurchases: true only for orders whose type equals
 * productType and whose status is success.
 */
package app.model;

final class SuccessfulProductFilter implements Func1
{
    public static final SuccessfulProductFilter INSTANCE = new SuccessfulProductFilter();

    public SuccessfulProductFilter() {
    }

    @Override
    public final Object call(final Object o) {
        final OrderItem orderItem = (OrderItem)o;
        return PurchaseManager.productType.equals(orderItem.type) && orderItem.orderStatus == OrderStatus.success;
    }
}
