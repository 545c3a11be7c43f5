package app.model;

/**
 * Whether purchases go through Google Play: so they do outside mainland China.
 */
public final class PaymentConfig {

    private PaymentConfig() {
    }

    public static boolean isGooglePay() {
        return Region.isOverseas();
    }

    public static boolean isPaymentEnabled() {
        return PurchaseViewFactory.isPaymentEnabled();
    }
}
