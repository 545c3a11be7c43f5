package com.p1.mobile.putong.live.square.home;

import android.os.Bundle;

import com.p1.mobile.android.app.Act;

/**
 * The live square home page's presenter: the screen that hosts it, the page, the controller of its
 * tabs and the tabs view.
 */
public final class LiveSquareHomePresenter {
    public final Act activity;
    public final LiveSquareHomeFrag host;
    public HomeTabsController controller;
    public LiveSquareTabsView tabsView;
    /** What the last reload was asked with, such as its "from". */
    public Bundle args;

    public LiveSquareHomePresenter(Act activity, LiveSquareHomeFrag host) {
        this.activity = activity;
        this.host = host;
    }

    public final void reload(Bundle args) {
        this.args = args;
    }
}
