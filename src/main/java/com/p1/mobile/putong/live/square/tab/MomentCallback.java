package com.p1.mobile.putong.live.square.tab;

import app.model.Action1;
import app.model.CloseEvent;

/**
 * A moment changed: the tab loads its rooms again.
 */
public final class MomentCallback implements Action1<Object> {
    private final LiveSquareTabFrag frag;

    public MomentCallback(LiveSquareTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object moment) {
        LiveSquareTabFrag.onRefreshEvent(this.frag, CloseEvent.INSTANCE);
    }
}
