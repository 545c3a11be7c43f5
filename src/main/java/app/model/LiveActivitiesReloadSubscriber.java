package app.model;

import rx.Subscriber;

/**
 * Takes the periodic reloads of the followed-live list. Each reload has already put its state in
 * the presenter's stateSubject, so only a failure is left to handle: it is logged.
 */
public final class LiveActivitiesReloadSubscriber extends Subscriber<Object> {
    private final LiveActivitiesPresenter presenter;

    public LiveActivitiesReloadSubscriber(LiveActivitiesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onError(Throwable e) {
        presenter.loading = false;
        ErrorLogger2.logError(e);
    }

    @Override
    public final void onCompleted() {
    }
}
