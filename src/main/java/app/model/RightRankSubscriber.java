package app.model;

import java.util.List;

import rx.functions.Action1;

/**
 * Puts the pending tag at the place of the pending target and hands the list back.
 */
public final class RightRankSubscriber implements Action1<List<String>> {
    private final PresidentTagPresenter presenter;

    public RightRankSubscriber(PresidentTagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final List<String> tags) {
        int index = tags.indexOf(presenter.pendingItem);
        int target = tags.indexOf(presenter.pendingTarget);
        if (index >= 0 && target >= 0 && index != target) {
            tags.remove(index);
            tags.add(target, presenter.pendingItem);
        }
        presenter.update(tags);
    }
}
