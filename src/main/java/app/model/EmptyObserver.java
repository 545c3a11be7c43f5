/*
 * Observer that discards every item, error and completion, so a subscription through it runs only
 * for the side effects of its stream.
 */
package app.model;

import rx.Observer;

public final class EmptyObserver implements Observer {
    final LiveActivitiesPresenter presenter;

    public EmptyObserver(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @Override
    public final void onNext(Object obj) {
    }

    public final void onError(Throwable th) {
    }

    public final void onCompleted() {
    }
}
