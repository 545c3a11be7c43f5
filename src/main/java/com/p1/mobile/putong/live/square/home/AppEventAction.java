package com.p1.mobile.putong.live.square.home;

import app.model.Action1;

/**
 * An app event (back to the front): the home page loads its tabs again.
 */
public final class AppEventAction implements Action1<Boolean> {
    private final LiveSquareHomeFrag frag;

    public AppEventAction(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean changed) {
        LiveSquareHomeFrag.onReloadRequested(this.frag, changed);
    }
}
