package app.model;

/**
 * The payment the user is making now, one per process: the order being paid, whether it renews by
 * itself, whether its status is being checked, and the result that waits to be shown. The status
 * checks of SubscriptionManager compare the server's answer with it.
 */
public final class PaymentState {
    private static final PaymentState INSTANCE = new PaymentState();

    public String currentOrderId;
    public Boolean autoRenew;
    public boolean checking;
    public Object pendingResult;

    private PaymentState() {
    }

    public static PaymentState get() {
        return INSTANCE;
    }
}
