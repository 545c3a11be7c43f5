package com.p1.mobile.putong.live.square.home;

import app.model.Action1;
import app.model.Pair3;

/**
 * The unread info or the last visit changed: the live tab's badge is worked out again.
 */
public final class BadgeUpdateAction implements Action1<Pair3> {
    private final LiveSquareHomeFrag frag;

    public BadgeUpdateAction(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Pair3 unread) {
        LiveSquareHomeFrag.updateLiveBadge(this.frag, unread);
    }
}
