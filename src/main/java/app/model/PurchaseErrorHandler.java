package app.model;

/**
 * A failed or timed-out refresh after a purchase is only recorded; the purchase itself stands.
 */
final class PurchaseErrorHandler implements Action1 {
    public static final PurchaseErrorHandler INSTANCE = new PurchaseErrorHandler();

    @Override
    public final void call(Object error) {
        PutongApp.application.report((Throwable) error);
    }
}
