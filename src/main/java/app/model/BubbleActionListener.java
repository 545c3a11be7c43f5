/*
 * Close-icon handler for GiftCardBubble: a non-debounced click calls dismiss(true), and then, if
 * the params hold a callback, runs it and logs the send-guide click event.
 */
package app.model;

import android.view.View;

final class BubbleActionListener implements View.OnClickListener {

    private final GiftCardBubble bubble;

    public BubbleActionListener(GiftCardBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public final void onClick(View view) {
        if (!this.bubble.isDebounced()) {
            this.bubble.overlay.dismiss(true);
            if (this.bubble.overlay.getCallback() != null) {
                this.bubble.overlay.getCallback().call();
                EventTracker.INSTANCE.trackEvent(false, "swipe.gift_card_send_guide.click", false, new Object[0]);
            }
        }
    }


}
