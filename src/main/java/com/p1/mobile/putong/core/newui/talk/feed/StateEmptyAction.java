package com.p1.mobile.putong.core.newui.talk.feed;

import app.model.LoadCallback;

/**
 * The talk feed's debug entry that shows its empty state.
 */
public final class StateEmptyAction implements LoadCallback {
    private final TalkFeedPresenter presenter;

    public StateEmptyAction(TalkFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showEmpty();
    }
}
