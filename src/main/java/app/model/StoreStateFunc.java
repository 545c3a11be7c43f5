/*
 * Publishes each LiveSquareState to the presenter's stateSubject and returns the DefaultHolder
 * placeholder in its place, so the calling stream carries no state.
 */
package app.model;

final class StoreStateFunc implements Func1 {
    private final LiveActivitiesPresenter presenter;

    public StoreStateFunc(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @Override
    public final Object call(Object obj) {
        this.presenter.stateSubject.onNext((LiveSquareState) obj);
        return DefaultHolder.INSTANCE;
    }
}
