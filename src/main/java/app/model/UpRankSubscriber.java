package app.model;

import java.util.List;

import rx.functions.Action1;

/**
 * Moves the pending tag one rank up (toward the head of the list) and hands the list back.
 */
public final class UpRankSubscriber implements Action1<List<String>> {
    private final PresidentTagPresenter presenter;

    public UpRankSubscriber(PresidentTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final List<String> tags) {
        int index = tags.indexOf(presenter.pendingItem);
        if (index > 0) {
            tags.remove(index);
            tags.add(index - 1, presenter.pendingItem);
        }
        presenter.update(tags);
    }
}
