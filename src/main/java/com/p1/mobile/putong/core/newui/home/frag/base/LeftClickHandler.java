package com.p1.mobile.putong.core.newui.home.frag.base;

import app.model.LoadCallback;

/**
 * The top bar's left tab: selects the HOME tab of the home layout.
 */
public final class LeftClickHandler implements LoadCallback {
    private final NewHomeLayoutFrag frag;

    public LeftClickHandler(NewHomeLayoutFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewHomeLayoutFrag.selectHomeTab(this.frag);
    }
}
