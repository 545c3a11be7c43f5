package app.model;

/**
 * Tracks that an Alipay binding stopped for the phone binding it needs first.
 */
final class BindPhoneCancel implements VoidCallback2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final BindPhoneCancel INSTANCE = new BindPhoneCancel();

    @Override
    public final void call() {
        PutongApp.EventTracker.track(true, "alipay_bind.phone_bind.open", false);
    }
}
