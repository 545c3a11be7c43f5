/*
 * Makes the gift-card bubble's send button visible; BubbleShowTask2 wraps it in an animator.
 */
package app.model;

import android.view.View;

final class VisibleTask implements Runnable {
    private final GiftCardBubble bubble;

    @Override
    public final void run() {
        this.bubble.sendButton.setVisibility(View.VISIBLE);
    }

    public VisibleTask(GiftCardBubble bubble) {
        this.bubble = bubble;
    }
}
