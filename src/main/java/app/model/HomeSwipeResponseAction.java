package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Handles the relationship the server returns for a swipe.
 */
public final class HomeSwipeResponseAction implements Action1 {

    private final NewHomeBaseFrag frag;
    private final boolean isSuperLike;
    private final UserProfile me;
    private final UserProfile other;
    private final boolean isLike;
    private final UserProfile current;

    public HomeSwipeResponseAction(NewHomeBaseFrag frag, boolean isSuperLike, UserProfile me, UserProfile other, boolean isLike, UserProfile current) {
        this.frag = frag;
        this.isSuperLike = isSuperLike;
        this.me = me;
        this.other = other;
        this.isLike = isLike;
        this.current = current;
    }

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.onSwipeResult(frag, isSuperLike, me, other, isLike, current, (ConversationState) value);
    }
}
