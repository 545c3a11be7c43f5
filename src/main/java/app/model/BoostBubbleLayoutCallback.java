package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Places the boost bubble over the boost icon once the bubble is laid out.
 */
public final class BoostBubbleLayoutCallback implements Action1<int[]> {
    private final NewHomeFrag frag;
    private final BoostBubbleView bubble;

    public BoostBubbleLayoutCallback(NewHomeFrag frag, BoostBubbleView bubble) {
        this.frag = frag;
        this.bubble = bubble;
    }

    @Override
    public final void call(int[] location) {
        NewHomeFrag.positionBoostBubble(frag, bubble, location);
    }
}
