package com.p1.mobile.putong.live.square.home;

import app.model.Action1;

/**
 * The user's live status changed (went live or stopped): the live tab's badge and entry are
 * worked out again from the unread info now held.
 */
public final class LiveStatusAction implements Action1<Boolean> {
    private final LiveSquareHomeFrag frag;

    public LiveStatusAction(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean living) {
        if (this.frag.getView() != null) {
            LiveManagers.tabState.republish();
        }
    }
}
