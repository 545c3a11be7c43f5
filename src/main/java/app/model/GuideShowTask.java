/*
 * Runs after the overlay's first layout to add the guide bubble chosen by offset. Each case
 * inflates a layout without attaching it, stores it as the params' bubble, and binds it to
 * targetView so it lays itself out; the bubble is then added to the overlay.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;

final class GuideShowTask implements Runnable {
    private final GuideOverlay owner;
    private final int offset;

    @Override
    public final void run() {
        // Any other offset adds nothing.
        switch (this.offset) {
            case GuideOverlay.MAIN_GUIDE_TARGET_OFFSET:
                ((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).bubble = (GuideOverlay.GuideBubble) LayoutInflater.from(this.owner.getContext()).inflate(R.layout.guide_bubble_main, this.owner, false);
                ((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).bubble.bindTarget(((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).targetView);
                this.owner.addView(((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).bubble);
                break;
            // This case also hands the bubble to BubbleShowTask2 after 2000 ms and logs the show
            // event. The task is stored in hideTask so that dismiss can cancel it.
            case GuideOverlay.SEND_GIFT_GUIDE_TARGET_OFFSET:
                GiftCardBubble bubble = (GiftCardBubble) LayoutInflater.from(this.owner.getContext()).inflate(R.layout.guide_bubble_gift_card, this.owner, false);
                ((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).bubble = bubble;
                bubble.bindTarget(((GuideOverlay.GuideOverlayParams) this.owner.getBuilder()).targetView);
                this.owner.addView(bubble);
                this.owner.hideTask = new BubbleShowTask2(this.owner, bubble);
                UiHandler.postDelayedOn(this.owner.getContext(), this.owner.hideTask, 2000L);
                EventTracker.INSTANCE.trackEvent(false, "swipe.gift_card_send_guide.show", false, new Object[0]);
                break;
        }

    }

    public GuideShowTask(GuideOverlay owner, int offset) {
        this.owner = owner;
        this.offset = offset;
    }
}
