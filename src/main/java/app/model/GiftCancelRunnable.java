/*
 * Negative-button action of GiftPanel's continue-send dialog; it only logs the cancel event, so
 * one shared instance serves every dialog.
 */
package app.model;

final class GiftCancelRunnable implements Runnable {
    public static final GiftCancelRunnable INSTANCE = new GiftCancelRunnable();

    @Override
    public final void run() {
        PutongApp.eventTracker.trackEvent(true, "live.gift_continue_send.cancel\n", false, new Object[0]);
    }
}
