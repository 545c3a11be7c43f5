package app.model;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * Subscribes to the source with a time limit: when no item arrives within the given time on the
 * given scheduler, the subscriber gets a TimeoutException.
 */
final class TimeoutObservable<T> implements Observable.OnSubscribe<T> {
    private final Observable<T> source;
    private final long timeout;
    private final TimeUnit unit;
    private final Scheduler scheduler;

    public TimeoutObservable(Observable<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void call(Subscriber<? super T> subscriber) {
        this.source.timeout(this.timeout, this.unit, this.scheduler).unsafeSubscribe(subscriber);
    }
}
