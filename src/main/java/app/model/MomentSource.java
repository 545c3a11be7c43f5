package app.model;

import rx.Observable;
import rx.Subscriber;

/** Merges the moment into the cache when subscribed (ContentManager.applyMerge), then emits the merged moment. */
final class MomentSource implements Observable.OnSubscribe<Moment> {
    private final ContentManager manager;
    private final Moment moment;

    public MomentSource(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final void call(Subscriber<? super Moment> subscriber) {
        Moment merged;
        try {
            merged = ContentManager.applyMerge(this.manager, this.moment);
        } catch (Throwable e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(merged);
        subscriber.onCompleted();
    }
}
