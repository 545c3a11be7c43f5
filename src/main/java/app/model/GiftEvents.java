package app.model;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The gift showcase's events: a purchase or refresh of the coins, which the showcase waits for to
 * load the gifts and the wallet anew.
 */
public final class GiftEvents {

    public final BehaviorSubject<Object> updateSubject = BehaviorSubject.create((Object) DefaultHolder.INSTANCE);
    public final Observable<Object> eventStream = updateSubject;

    /** Forgets the last event; the showcase waits for the next one. */
    public final void clearCache() {
        updateSubject.onNext(DefaultHolder.INSTANCE);
    }
}
