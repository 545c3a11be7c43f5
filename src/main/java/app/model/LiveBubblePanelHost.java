package app.model;

import android.view.View;

/**
 * The room's bubble host: the beauty bar and the gift bubble view ask it whether a bubble already
 * shows in the room before showing their own. It reads the bubble texts of the room's views, so
 * neither bar calls the other.
 */
public final class LiveBubblePanelHost {

    private final ServiceProvider room;

    public LiveBubblePanelHost(ServiceProvider room) {
        this.room = room;
    }

    /** True while the beauty bar's or the gift bubble view's bubble text is visible. */
    public final boolean isBubbleShowing() {
        LiveBeautyBar beautyBar = room.getLiveBeautyBar();
        if (beautyBar != null && beautyBar.bubbleText != null && beautyBar.bubbleText.getVisibility() == View.VISIBLE) {
            return true;
        }
        GiftBubbleView giftBubble = room.getGiftBubbleView();
        return giftBubble != null && giftBubble.bubbleText != null && giftBubble.bubbleText.getVisibility() == View.VISIBLE;
    }

    /** A bubble needs a text to show, and only one bubble shows in the room at a time. */
    public final boolean canShowBubble(ProtoMessage bubble) {
        return bubble != null && bubble.texts != null && !bubble.texts.isEmpty() && !isBubbleShowing();
    }

    /** With adjust, the side column lays itself out again now that the bubble is gone. */
    public final void setBubbleHidden(boolean adjust) {
        android.widget.FrameLayout sideBar = room.sideBar();
        if (adjust && sideBar != null) {
            sideBar.requestLayout();
        }
    }

    // The gift bubble view's names for the same calls.

    public final boolean isShowing() {
        return isBubbleShowing();
    }

    public final boolean canShow(ProtoMessage bubble) {
        return canShowBubble(bubble);
    }

    public final void hide(boolean animate) {
        setBubbleHidden(animate);
    }
}
