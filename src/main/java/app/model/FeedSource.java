package app.model;

import rx.Observable;
import rx.Subscriber;

/** Starts a feed chain: emits the query it was given when subscribed, then completes. */
final class FeedSource implements Observable.OnSubscribe<FeedQuery> {
    private final FeedQuery query;

    public FeedSource(FeedQuery query) {
        this.query = query;
    }

    @Override
    public final void call(Subscriber<? super FeedQuery> subscriber) {
        subscriber.onNext(this.query);
        subscriber.onCompleted();
    }
}
