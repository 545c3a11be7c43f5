package app.model;

import rx.functions.Func1;

/**
 * Runs when the delay after a nearby refresh ends: the fetched rooms fill the slots of rooms that
 * ended, and the shown state is published again.
 */
class NearbyDelayAction implements Func1<Long, Object> {
    private final NearbyPresenter presenter;
    private final MergeableRoomState current;
    private final MergeableRoomState fetched;

    public NearbyDelayAction(NearbyPresenter presenter, MergeableRoomState current, MergeableRoomState fetched) {
        this.presenter = presenter;
        this.current = current;
        this.fetched = fetched;
    }

    @Override
    public final Object call(Long tick) {
        current.replaceFrom(fetched);
        presenter.resultSubject.onNext(current);
        return DefaultHolder.INSTANCE;
    }
}
