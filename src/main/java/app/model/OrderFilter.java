package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.internal.operators.OperatorAsObservable;

/**
 * RxJava's OperatorAsObservable under the names the app's files call it by: passes every value on
 * and hides the source, so a subject that is lifted through it can't be cast back and fed.
 */
public final class OrderFilter<T> implements Observable.Operator<T, T> {
    private static final OrderFilter<Object> INSTANCE = new OrderFilter<>();

    @SuppressWarnings("unchecked")
    public static <T> OrderFilter<T> instance() {
        return (OrderFilter<T>) INSTANCE;
    }

    public static <T> OrderFilter<T> getInstance() {
        return instance();
    }

    public static <T> OrderFilter<T> getDefault() {
        return instance();
    }

    public static <T> OrderFilter<T> createDefault() {
        return instance();
    }

    public static <T> OrderFilter<T> defaultInstance() {
        return instance();
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return OperatorAsObservable.<T>instance().call(child);
    }
}
