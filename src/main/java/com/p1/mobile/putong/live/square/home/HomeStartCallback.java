package com.p1.mobile.putong.live.square.home;

import android.os.Bundle;

import app.model.Action1;

/**
 * Once the home page has started, subscribes it to the live status, the reminder, its tab's and
 * the app's events and the unread badge.
 */
public final class HomeStartCallback implements Action1<Bundle> {
    private final LiveSquareHomeFrag frag;

    public HomeStartCallback(LiveSquareHomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        LiveSquareHomeFrag.subscribeAll(this.frag, savedInstanceState);
    }
}
