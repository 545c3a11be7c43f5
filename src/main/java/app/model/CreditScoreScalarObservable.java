package app.model;

import rx.Observable;

/**
 * An observable of one value (RxJava's ScalarSynchronousObservable); it goes to a scheduler by
 * subscribing there, as it has no stream to buffer.
 */
public final class CreditScoreScalarObservable<T> extends dIG<T> {

    private final T value;

    public CreditScoreScalarObservable(T value) {
        super(Observable.just(value)::unsafeSubscribe);
        this.value = value;
    }

    public final dIG<T> ˋ(CreditScoreScheduler scheduler) {
        return dIG.<T>ˊ(new dWe.u1c3<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                Observable.just(value).subscribeOn(scheduler).unsafeSubscribe(subscriber);
            }
        });
    }
}
