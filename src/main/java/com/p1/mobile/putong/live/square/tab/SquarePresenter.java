package com.p1.mobile.putong.live.square.tab;

import android.os.Bundle;

import com.p1.mobile.android.app.Act;

/**
 * The live square tab's presenter: the screen that hosts the tab, the tab itself, the loader of
 * its rooms and the listener the loader tells of each page it loads.
 */
public final class SquarePresenter {
    public final Act host;
    public final LiveSquareTabFrag owner;
    public SquareTabLoader loader;
    public PageChangeListener listener;
    /** What the last refresh was asked with, such as its "from". */
    public Bundle args;

    public SquarePresenter(Act host, LiveSquareTabFrag owner) {
        this.host = host;
        this.owner = owner;
    }

    public final void updateArgs(Bundle args) {
        this.args = args;
    }
}
