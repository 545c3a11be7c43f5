package app.model;

/**
 * Consumes a purchase on Play once the server has been told of it. The server's answer itself is
 * not read.
 */
final class ConsumePurchaseFunction implements Func1
{
    private final PurchaseManager manager;
    private final PaymentOrder paymentOrder;

    public ConsumePurchaseFunction(final PurchaseManager manager, final PaymentOrder paymentOrder) {
        super();
        this.manager = manager;
        this.paymentOrder = paymentOrder;
    }

    @Override
    public final Object call(final Object o) {
        return this.manager.consumePurchase(this.paymentOrder, o instanceof Boolean ? (Boolean)o : Boolean.TRUE);
    }
}
