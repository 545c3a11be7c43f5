package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorObserveOn;

/**
 * Hands a stream's values on on the main thread, so subscribers may touch views (RxJava's
 * observeOn with the Android main thread).
 */
public final class MainThreadOperator<T> implements Observable.Operator<T, T> {

    private static MainThreadOperator<Object> instance;

    private final OperatorObserveOn<T> observeOn = new OperatorObserveOn<>(AndroidSchedulers.mainThread(), false);

    private MainThreadOperator() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> MainThreadOperator<T> instance() {
        if (instance == null) {
            instance = new MainThreadOperator<>();
        }
        return (MainThreadOperator<T>) instance;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return observeOn.call(child);
    }
}
