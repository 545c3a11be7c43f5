package app.model;

import rx.Subscriber;

/**
 * Takes the first page of the followed-live list: the state goes to the presenter's stateSubject,
 * which the screen renders. A failure stops the spinner and is logged.
 */
public final class LiveActivitiesFirstPageSubscriber extends Subscriber<Object> {
    private final LiveActivitiesPresenter presenter;

    public LiveActivitiesFirstPageSubscriber(LiveActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object value) {
        presenter.loading = false;
        presenter.stateSubject.onNext((LiveSquareState) value);
    }

    @Override
    public final void onError(Throwable e) {
        presenter.loading = false;
        presenter.activity.refreshLayout.setRefreshing(false);
        ErrorLogger2.logError(e);
    }

    @Override
    public final void onCompleted() {
    }
}
