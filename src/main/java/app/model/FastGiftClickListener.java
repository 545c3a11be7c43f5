/*
 * Handles a tap on the fast-gift area: hides a fast-gift bubble, tracks the click, then either
 * asks for coin confirmation or sends the gift at once.
 */
package app.model;

import android.view.View;

final class FastGiftClickListener implements View.OnClickListener {
    private final GiftBubbleView view;

    public FastGiftClickListener(GiftBubbleView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        // Only a bubble last shown as the fast-gift type is dismissed here; a gift-button bubble
        // stays up.
        if ("fastGiftButtonBubble".equals(this.view.bubbleType)) {
            this.view.hideBubble(true);
            if (this.view.timerSubscription != null && !this.view.timerSubscription.isUnsubscribed()) {
                this.view.timerSubscription.unsubscribe();
            }
        }

        PutongApp.eventTracker.track(true, "live.fast_gift.click", false, new Object[]{"giftId", this.view.fastGift.id});

        // When the feed loader is enabled, a coin confirm dialog opens with the gift price
        // narrowed to int, and its callbacks decide what follows; otherwise the gift is sent
        // directly.
        if (PutongApp.userSession.feedLoader.isEnabled()) {
            GiftBarDialog.showCoinConfirm(this.view.frag.getHostActivity(), new BubbleEventCallback(this.view), DefaultBubbleCallback.INSTANCE, (int)this.view.fastGift.price);
        } else {
            this.view.fastGiftSender.sendFastGift();
        }
    }
}
