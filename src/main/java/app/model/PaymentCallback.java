package app.model;

/**
 * Callers may leave the callback null. Every invocation site checks for null first.
 */
public interface PaymentCallback {
    void onPaymentFailed();

    /** The payment failed; another name for onPaymentFailed. */
    default void onFailure() {
        onPaymentFailed();
    }

    void onPaymentSucceeded();
}
