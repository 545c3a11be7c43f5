package com.p1.mobile.putong.core.newui.home.frag.base;

import app.model.LoadCallback;

/**
 * The top bar's right tab: selects the quick-chat tab of the home layout.
 */
public final class RightClickHandler implements LoadCallback {
    private final NewHomeLayoutFrag frag;

    public RightClickHandler(NewHomeLayoutFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewHomeLayoutFrag.selectQuickChatTab(this.frag);
    }
}
