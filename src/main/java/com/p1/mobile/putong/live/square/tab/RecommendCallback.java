package com.p1.mobile.putong.live.square.tab;

import app.model.Action1;

/**
 * The session changed (signed in or out): the tab loads its rooms again.
 */
public final class RecommendCallback implements Action1<Boolean> {
    private final LiveSquareTabFrag frag;

    public RecommendCallback(LiveSquareTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean isChanged) {
        LiveSquareTabFrag.onRefreshChanged(this.frag, isChanged);
    }
}
