package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.internal.util.ScalarSynchronousObservable;

/** A cbT of a single value; ˎ moves its emission onto a scheduler without a queue. */
public final class VerifyCodeScalarStream<T> extends cbT<T> {

    private final ScalarSynchronousObservable<T> scalar;

    private VerifyCodeScalarStream(ScalarSynchronousObservable<T> scalar) {
        super(subscriber -> scalar.unsafeSubscribe(subscriber));
        this.scalar = scalar;
    }

    public static <T> VerifyCodeScalarStream<T> of(T value) {
        return new VerifyCodeScalarStream<>(ScalarSynchronousObservable.create(value));
    }

    public final cbT<T> ˎ(Scheduler scheduler) {
        final Observable<T> scheduled = scalar.scalarScheduleOn(scheduler);
        return cbT.ˎ(subscriber -> scheduled.unsafeSubscribe(subscriber));
    }
}
