package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.internal.util.ScalarSynchronousObservable;

/** A cbT of a single value; ˎ moves its emission onto a scheduler without a queue. */
public final class cfk<T> extends cbT<T> {

    private final ScalarSynchronousObservable<T> scalar;

    private cfk(ScalarSynchronousObservable<T> scalar) {
        super(subscriber -> scalar.unsafeSubscribe(subscriber));
        this.scalar = scalar;
    }

    public static <T> cfk<T> of(T value) {
        return new cfk<>(ScalarSynchronousObservable.create(value));
    }

    public final cbT<T> ˎ(Scheduler scheduler) {
        final Observable<T> scheduled = scalar.scalarScheduleOn(scheduler);
        return cbT.ˎ(subscriber -> scheduled.unsafeSubscribe(subscriber));
    }
}
