/*
 * Per-tick step for LiveActivitiesPresenter: the tick value is ignored; while a load runs it emits
 * the placeholder, otherwise it reloads the list and publishes the state through StoreStateFunc,
 * so downstream only ever sees DefaultHolder.INSTANCE.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public final class RefreshFunc implements Func1 {
    private final LiveActivitiesPresenter presenter;

    public RefreshFunc(LiveActivitiesPresenter liveActivitiesPresenter) {
        this.presenter = liveActivitiesPresenter;
    }

    @Override
    public final Object call(Object obj) {
        Observable observable;
        if (this.presenter.loading) {
            observable = Observable.just(DefaultHolder.INSTANCE);
        } else {
            Observable list = this.presenter.loadList();
            StoreStateFunc storeState = new StoreStateFunc(this.presenter);
            OnSubscribeMap onSubscribe = new OnSubscribeMap<>(list, storeState);
            observable = Observable.unsafeCreate(onSubscribe);
        }
        return observable;
    }
}
