package com.p1.mobile.putong.core.newui.talk.edit;

/**
 * Runs 200 ms after the my-talk screen's panel is hidden: the keyboard goes.
 */
public final class HideViewRunnable implements Runnable {
    private final TalkEditView view;

    public HideViewRunnable(TalkEditView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.hideKeyboard();
    }
}
