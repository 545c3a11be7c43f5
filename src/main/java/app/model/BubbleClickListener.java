/*
 * Handles taps on the bar's gift button. A showing gift bubble is hidden and its timer cancelled,
 * then the gift dialog opens and the tap is tracked.
 */
package app.model;

import android.view.View;

public final class BubbleClickListener implements View.OnClickListener {
    public BubbleClickListener(LiveBeautyBar panel) {
        this.panel = panel;
    }
    private final LiveBeautyBar panel;

    @Override
    public final void onClick(View view) {
        // Only a gift bubble is dismissed here; a setting bubble stays on screen when the gift
        // button is tapped.
        if ("giftButtonBubble".equals(panel.bubbleType)) {
            this.panel.hideBubble(true);
            if (this.panel.bubbleSubscription != null && !this.panel.bubbleSubscription.ᶯॱ()) {
                this.panel.bubbleSubscription.unsubscribe();
            }
        }

        panel.panelController.getGiftDialog().show();
        PutongApp.eventTracker.track(true, "live.gift_icon.click", false, new Object[0]);

    }
}
