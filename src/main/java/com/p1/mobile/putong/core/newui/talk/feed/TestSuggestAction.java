package com.p1.mobile.putong.core.newui.talk.feed;

import app.model.LoadCallback;
import app.model.ToastUtil;

/**
 * The talk feed's debug entry that turns the suggestion test on or off: with it on, the feed is
 * loaded from the nearby talks. One for all feeds, so it holds no screen.
 */
public final class TestSuggestAction implements LoadCallback {
    public static final TestSuggestAction INSTANCE = new TestSuggestAction();

    private TestSuggestAction() {
    }

    @Override
    public void call() {
        TalkFeedPresenter.testSuggest = !TalkFeedPresenter.testSuggest;
        ToastUtil.showText("talk test suggest " + (TalkFeedPresenter.testSuggest ? "on" : "off"));
    }
}
