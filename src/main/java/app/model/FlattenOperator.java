package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorMerge;

/**
 * Flattens a stream of streams: every value of each inner stream is handed on as it comes
 * (RxJava's merge).
 */
public final class FlattenOperator<T> implements Observable.Operator<T, Observable<? extends T>> {

    private FlattenOperator() {
    }

    @Override
    public Subscriber<? super Observable<? extends T>> call(Subscriber<? super T> child) {
        return OperatorMerge.<T>instance(false).call(child);
    }

    /** The one shared operator. */
    public static final class Holder {
        public static final FlattenOperator INSTANCE = new FlattenOperator<>();
    }
}
