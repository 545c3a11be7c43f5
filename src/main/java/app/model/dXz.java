package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.observers.Subscribers;

/**
 * Passes the stream through unchanged; the lifted observable hides its source.
 */
public final class dXz<T> implements Observable.Operator<T, T> {

    /** The shared instance. */
    public static final class If {
        public static final dXz<Object> jZZ = new dXz<>();
    }

    private dXz() {
    }

    public static <T> dXz<T> Gp() {
        return (dXz<T>) If.jZZ;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return Subscribers.wrap(child);
    }
}
