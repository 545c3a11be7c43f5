package app.model;

/**
 * Shared Func1 for Model.readPaymentOrder2; the argument must be a PaymentOrder2.
 */
final class ReadPaymentOrder2Func implements Func1 {
    public static final ReadPaymentOrder2Func INSTANCE = new ReadPaymentOrder2Func();

    public ReadPaymentOrder2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPaymentOrder2((PaymentOrder2) obj);
    }
}
