package app.model;

/**
 * Shared Func1 for Model.readPaymentOrder2; the argument must be a PaymentOrder2.
 */
final class AccessorFunction39300 implements Func1 {
    public static final AccessorFunction39300 INSTANCE = new AccessorFunction39300();

    public AccessorFunction39300() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPaymentOrder2((PaymentOrder2) obj);
    }
}
