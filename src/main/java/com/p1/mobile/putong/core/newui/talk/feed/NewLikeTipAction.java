package com.p1.mobile.putong.core.newui.talk.feed;

import app.model.LoadCallback;

/**
 * The talk feed's debug entry that shows the tip of the users who liked the signed-in user.
 */
public final class NewLikeTipAction implements LoadCallback {
    private final TalkFeedPresenter presenter;

    public NewLikeTipAction(TalkFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showNewLikeTip();
    }
}
