/*
 * OnSubscribe that attaches each new subscriber to the wrapped BehaviorSubject, so it gets the
 * latest value first and then every later one.
 */
package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

final class CacheCallback implements Observable.OnSubscribe {

    private final BehaviorSubject subject;

    public CacheCallback(BehaviorSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void call(Object subscriber) {
        subject.subscribe((Subscriber) subscriber);
    }
}
