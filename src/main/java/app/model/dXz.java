package app.model;

import rx.Notification;
import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorMaterialize;

/**
 * Turns a stream into its signals (dWf): each value, then the error or the end as a last signal,
 * after which the stream completes (RxJava's materialize). DematerializeOperator turns the signals back.
 */
public final class dXz<T> implements Observable.Operator<dWf<T>, T> {

    /** The shared instance. */
    public static final class If {
        public static final dXz<Object> jZZ = new dXz<>();
    }

    private dXz() {
    }

    @SuppressWarnings("unchecked")
    public static <T> dXz<T> Gp() {
        return (dXz<T>) If.jZZ;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super dWf<T>> child) {
        Subscriber<Notification<T>> signals = new Subscriber<Notification<T>>(child) {
            @Override
            public void onNext(Notification<T> notification) {
                child.onNext(dWf.from(notification));
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
        return OperatorMaterialize.<T>instance().call(signals);
    }
}
