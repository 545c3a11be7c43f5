/*
 * Send-button handler for GiftCardBubble: a click outside the bubble's 500 ms debounce window
 * calls dismiss(false) and does nothing else.
 */
package app.model;

import android.view.View;

final class BubbleDismissListener implements View.OnClickListener {
    private final GiftCardBubble bubble;

    public BubbleDismissListener(GiftCardBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public final void onClick(View view) {
        if (!this.bubble.isDebounced()) {
            this.bubble.overlay.dismiss(false);
        }
    }
}
