package app.model;

import android.text.TextUtils;

import rx.functions.Func1;

/**
 * Whether a selected topic is the one the caption screen was opened with (same id).
 */
public final class SameTopicPredicate implements Func1<Topic, Boolean> {
    private final CaptionPresenter presenter;

    public SameTopicPredicate(CaptionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Boolean call(Topic topic) {
        return topic != null && presenter.topic != null && TextUtils.equals(topic.id, presenter.topic.id);
    }
}
