package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorObserveOn;
import rx.schedulers.Schedulers;

/**
 * Hands a stream's values on on a background (io) thread, so what follows may do slow work off
 * the main thread (RxJava's observeOn with the io scheduler).
 */
public final class BackgroundOperator<T> implements Observable.Operator<T, T> {

    private final OperatorObserveOn<T> observeOn = new OperatorObserveOn<>(Schedulers.io(), false);

    private BackgroundOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> BackgroundOperator<T> instance() {
        return (BackgroundOperator<T>) Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return observeOn.call(child);
    }

    /** The one shared operator. */
    public static final class Holder {
        public static final BackgroundOperator INSTANCE = new BackgroundOperator<>();
    }
}
