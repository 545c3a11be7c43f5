/*
 * Tapping the bubble text hides the gift bubble with animation and cancels its auto-hide timer if
 * that timer is still running.
 */
package app.model;

import android.view.View;

final class BubbleCloseListener implements View.OnClickListener {
    private final GiftBubbleView view;

    public BubbleCloseListener(GiftBubbleView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.hideBubble(true);
        if (this.view.timerSubscription != null && !this.view.timerSubscription.isUnsubscribed()) {
            this.view.timerSubscription.unsubscribe();
        }

    }
}
