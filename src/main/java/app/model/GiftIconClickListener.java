/*
 * Handles a tap on the gift button. A gift-button bubble is dismissed, then the gift bar opens and
 * the click is tracked.
 */
package app.model;

import android.view.View;

final class GiftIconClickListener implements View.OnClickListener {
    private final GiftBubbleView view;

    public GiftIconClickListener(GiftBubbleView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // Only a bubble shown as the gift-button type is dismissed; a fast-gift bubble stays up.
        if ("giftButtonBubble".equals(this.view.bubbleType)) {
            this.view.hideBubble(true);
            if (this.view.timerSubscription != null && !this.view.timerSubscription.isUnsubscribed()) {
                this.view.timerSubscription.unsubscribe();
            }
        }

        // The gift bar opens on every tap, whatever bubble is shown.
        this.view.serviceProvider.getGiftBar().show();
        PutongApp.eventTracker.track(true, "live.gift_icon.click", false, new Object[0]);
    }
}
