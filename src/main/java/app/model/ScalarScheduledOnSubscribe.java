package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * The OnSubscribe of a scalar dDN (ScalarPickerObservable) subscribed to on a scheduler: the value is emitted, and the
 * stream completed, on one of the scheduler's workers.
 */
public final class ScalarScheduledOnSubscribe<T> implements Observable.OnSubscribe<T> {

    private final ScalarPickerObservable<T> source;
    private final Scheduler scheduler;

    public ScalarScheduledOnSubscribe(ScalarPickerObservable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void call(final Subscriber<? super T> subscriber) {
        final Scheduler.Worker worker = scheduler.createWorker();
        subscriber.add(worker);
        worker.schedule(() -> {
            try {
                subscriber.onNext(source.value);
                subscriber.onCompleted();
            } finally {
                worker.unsubscribe();
            }
        });
    }
}
