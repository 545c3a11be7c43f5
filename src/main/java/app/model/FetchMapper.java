/*
 * Turns the cache entry read for a CachedResource into an observable of values: with no entry it
 * subscribes to the resource's source and saves each emitted value through SaveCallback2, and with
 * an entry it emits the cached data.
 */
package app.model;

import rx.Observable;

final class FetchMapper<T extends BaseMessage> implements Func1<PersistentFileStore<T>.CacheEntry,
        Observable<T>> {

    @Override
    public final Observable<T> call(PersistentFileStore<T>.CacheEntry data) {
        Observable<T> result;
        CachedResource base = this.base;
        if (data == null) {
            // Nothing cached, load from the source
            result = ((Observable) base.source.call()).doOnNext(new SaveCallback2<>(base));
        } else {
            // A stale entry is still emitted at once, and DisposeTask is posted to the UI handler
            // to call createObservable on the resource.
            if (!data.fresh) {
                UiHandler.post(new DisposeTask<>(base));
            }

            result = Observable.just(data.data);
        }

        return result;
    }

    public FetchMapper(CachedResource base) {
        this.base = base;
    }

    private final CachedResource base;
}
