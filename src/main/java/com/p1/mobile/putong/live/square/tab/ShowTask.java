package com.p1.mobile.putong.live.square.tab;

import android.os.Bundle;

import app.model.Action1;

/**
 * Once the tab's views exist, subscribes it to the square's tabs, moments and session changes.
 */
public final class ShowTask implements Action1<Bundle> {
    private final LiveSquareTabFrag frag;

    public ShowTask(LiveSquareTabFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        LiveSquareTabFrag.loadData(this.frag, savedInstanceState);
    }
}
