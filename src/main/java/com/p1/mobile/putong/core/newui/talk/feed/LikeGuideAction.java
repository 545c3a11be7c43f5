package com.p1.mobile.putong.core.newui.talk.feed;

import app.model.LoadCallback;

/**
 * The talk feed's debug entry that shows the like guide.
 */
public final class LikeGuideAction implements LoadCallback {
    private final TalkFeedPresenter presenter;

    public LikeGuideAction(TalkFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call() {
        presenter.showLikeGuide();
    }
}
