package app.model;

import rx.functions.Action0;

/**
 * Ends a load-more of the followed-live list, whether it brought a page or failed.
 */
public final class LoadMoreFinishAction implements Action0 {
    private final LiveActivitiesPresenter presenter;

    public LoadMoreFinishAction(LiveActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call() {
        presenter.loading = false;
    }
}
