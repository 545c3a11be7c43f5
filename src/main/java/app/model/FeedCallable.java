/*
 * Builds, on each call, a cold Observable for the moment-banner feed. It loads
 * ConfigRequestCallable's request through CacheLoader with MediaCollection's schema, passes it
 * through ObserveOnIoMapper.instance and maps it with a ResultMapper bound to the syncer, which
 * pushes in-window collections to readySubject. The map operator goes through
 * RxJavaHooks.onCreate, so a registered onCreate hook can wrap it.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;

public final class FeedCallable implements ResultCallable4 {
    private final ContentSyncer syncer;

    public FeedCallable(ContentSyncer contentSyncer) {
        this.syncer = contentSyncer;
    }

    @Override
    public final Object call() {
        CacheLoader loader = new CacheLoader(ConfigRequestCallable.INSTANCE, MediaCollection.jsonSchema);
        Observable source = ObserveOnIoMapper.instance.call(loader);
        ResultMapper configMapper = new ResultMapper(syncer);
        OnSubscribeMap mapOperator = new OnSubscribeMap(source, configMapper);
        Observable.OnSubscribe onSubscribe = RxJavaHooks.onCreate(mapOperator);
        Observable observable = Observable.unsafeCreate(onSubscribe);
        ContentSyncer.currentSlot = (ContentSyncer.nextSlot + 53) % 128;
        return observable;
    }
}
