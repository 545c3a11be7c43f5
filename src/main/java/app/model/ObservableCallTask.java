/*
 * Starts a load for a CachedResource when its pending subject holds no value: the cache entry is
 * read, FetchMapper turns it into cached or freshly loaded data, the stream is moved to the io
 * scheduler, and each value is forwarded to pending. The built observable is then handed to a user
 * session's cacheRequest.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeMap;

final class ObservableCallTask implements VoidCallback2 {

    @Override
    public final void call() {
        Observable observable;

        CachedResource base = this.base;
        // Locking on base makes the check of pending and the start of a load one step for callers
        // sharing that resource.
        synchronized (base) {
            Object latest = NotificationLite.next(base.pending.getValue());
            // Wrapping and unwrapping through NotificationLite yields pending's current value; a
            // load starts only while it is null.
            if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) == null) {
                // Falls back to the app-wide session when the resource has no store of its own.
                final UserSession store = base.store != null ? base.store : PutongApp.userSession;
                final PersistentFileStore cache = base.cache;

                final Observable cacheObservable = Observable.fromCallable(new ResultCallable5(cache));
                final Observable locObservable = cacheObservable
                        .flatMap(new FetchMapper<>(base));
                final Observable observeOnLocObservable =
                        ObserveOnIoMapper.instance.call(locObservable);

                // Forward each value to the pending subject
                final ForwardNextMapper onNextAction = new ForwardNextMapper<>(base);
                final OnSubscribeMap mapOperator = new OnSubscribeMap<>(observeOnLocObservable,
                        onNextAction);

                observable = Observable.unsafeCreate(mapOperator);

                store.cacheRequest(null, observable, true);
            }
        }
    }

    public ObservableCallTask(CachedResource base) {
        this.base = base;
    }

    private final CachedResource base;
}
