package com.p1.mobile.putong.core.newui.talk.feed;

import app.model.LoadCallback;

/**
 * The talk feed's debug entry that turns its debug mode (the talks' ids) on or off.
 */
public final class DebugModeAction implements LoadCallback {
    private final TalkFeedPresenter presenter;

    public DebugModeAction(TalkFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.toggleDebugMode();
    }
}
