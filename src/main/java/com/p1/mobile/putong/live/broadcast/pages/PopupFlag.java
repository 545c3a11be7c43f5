package com.p1.mobile.putong.live.broadcast.pages;

/**
 * The live popups that show one at a time, each with whether it shows now.
 */
public enum PopupFlag {
    LIVE_SUGGEST;

    private boolean showing;

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final boolean isShowing() {
        return this.showing;
    }
}
