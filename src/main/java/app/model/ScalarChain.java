package app.model;

import rx.Scheduler;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * A chain that holds one value: its steps run on the value at once, without merging.
 */
public class ScalarChain<T> extends TaskChain {

    public final T value;

    public ScalarChain(T value) {
        this.value = value;
        this.source = subscriber -> ScalarSynchronousObservable.create(value).unsafeSubscribe((rx.Subscriber) subscriber);
    }

    /** The value handed on from the scheduler. */
    public TaskChain scheduleOn(Scheduler scheduler) {
        return TaskChain.of(ScalarSynchronousObservable.create(value).scalarScheduleOn(scheduler));
    }
}
