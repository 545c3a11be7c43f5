package app.model;

import rx.Observable;
import rx.Subscriber;

/** Stores the moment when subscribed (ContentManager.storeMoment), then emits Done and completes. */
final class MomentSaveSource implements Observable.OnSubscribe<Done> {
    private final ContentManager manager;
    private final Moment moment;

    public MomentSaveSource(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final void call(Subscriber<? super Done> subscriber) {
        Done done;
        try {
            done = ContentManager.storeMoment(this.manager, this.moment);
        } catch (Throwable e) {
            subscriber.onError(e);
            return;
        }
        subscriber.onNext(done);
        subscriber.onCompleted();
    }
}
