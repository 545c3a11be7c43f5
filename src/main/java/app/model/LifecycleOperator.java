package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Passes a screen's lifecycle events on to a tracker, dropping an event that repeats the one
 * before it.
 */
public final class LifecycleOperator implements Observable.Operator<EventType2, EventType2> {
    private static final LifecycleOperator INSTANCE = new LifecycleOperator();

    private LifecycleOperator() {
    }

    public static LifecycleOperator instance() {
        return INSTANCE;
    }

    @Override
    public final Subscriber<? super EventType2> call(Subscriber<? super EventType2> child) {
        return OperatorDistinctUntilChanged.<EventType2>instance().call(child);
    }
}
