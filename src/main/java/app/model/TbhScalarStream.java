package app.model;

import rx.Observable;
import rx.Scheduler;
import rx.internal.util.ScalarSynchronousObservable;

/** A bfD of a single value; ˏ moves its emission onto a scheduler without a queue. */
public final class TbhScalarStream<T> extends bfD<T> {

    private final ScalarSynchronousObservable<T> scalar;

    private TbhScalarStream(ScalarSynchronousObservable<T> scalar) {
        super(subscriber -> scalar.unsafeSubscribe(subscriber));
        this.scalar = scalar;
    }

    public static <T> TbhScalarStream<T> of(T value) {
        return new TbhScalarStream<>(ScalarSynchronousObservable.create(value));
    }

    public final bfD<T> ˏ(Scheduler scheduler) {
        final Observable<T> scheduled = scalar.scalarScheduleOn(scheduler);
        return bfD.ˎ(subscriber -> scheduled.unsafeSubscribe(subscriber));
    }

    /** The stream of the one value (of). */
    public static <T> TbhScalarStream<T> ʼʽ(T value) {
        return of(value);
    }

    /** The one value. */
    final T value() {
        return scalar.get();
    }
}
