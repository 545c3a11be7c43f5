package com.p1.mobile.putong.core.newui.talk.edit;

/**
 * Runs 200 ms after the my-talk screen's panel is shown: the field takes the focus.
 */
public final class ShowViewRunnable implements Runnable {
    private final TalkEditView view;

    public ShowViewRunnable(TalkEditView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.focusInput();
    }
}
