package com.p1.mobile.putong.live.square.home;

import app.model.Action1;

/**
 * The live tab was chosen (false) or chosen again (true, the page it shows is refreshed too).
 */
public final class TabEventAction implements Action1<Boolean> {
    private final LiveSquareHomeFrag frag;

    public TabEventAction(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean refresh) {
        LiveSquareHomeFrag.onTabEvent(this.frag, refresh);
    }
}
