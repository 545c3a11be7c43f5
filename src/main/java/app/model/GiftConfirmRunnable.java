/*
 * Positive-button action of the continue-send dialog: it sends the captured gift through the
 * host's gift bar presenter, passing null as the second argument, then logs the confirm event.
 */
package app.model;

final class GiftConfirmRunnable implements Runnable {
    private final GiftPanel panel;
    private final ComboConfig gift;

    @Override
    public final void run() {
        GiftPanel panel = this.panel;
        ComboConfig gift = this.gift;
        panel.host.getGiftBar().presenter.sendGift(gift, null);
        PutongApp.eventTracker.trackEvent(true, "live.gift_continue_send.confirm\n", false, new Object[0]);
    }

    public GiftConfirmRunnable(GiftPanel panel, ComboConfig gift) {
        this.panel = panel;
        this.gift = gift;
    }
}
