package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorAsObservable;

/**
 * The operator that hands a stream on as a plain observable: every value, error and completion
 * passes unchanged, and subscribers never see the subject or source behind it. One instance
 * serves every stream.
 */
public final class SharedOperator<T> implements Observable.Operator<T, T> {

    private static final SharedOperator<Object> INSTANCE = new SharedOperator<>();

    private SharedOperator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> SharedOperator<T> instance() {
        return (SharedOperator<T>) INSTANCE;
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorAsObservable.<T>instance().call(child);
    }
}
