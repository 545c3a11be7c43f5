package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorObserveOn;

/**
 * The operator that hands a stream's items and its end to the main thread, where the views that
 * the subscribers update may be touched. One shared instance serves every stream.
 */
public final class LocationRefresher<T> implements Observable.Operator<T, T> {
    private static final LocationRefresher INSTANCE = new LocationRefresher();

    private LocationRefresher() {
    }

    public static <T> LocationRefresher<T> instance() {
        return INSTANCE;
    }

    public static <T> LocationRefresher<T> getInstance() {
        return instance();
    }

    public static <T> LocationRefresher<T> create() {
        return instance();
    }

    @Override
    public final Subscriber<? super T> call(Subscriber<? super T> child) {
        return new OperatorObserveOn<T>(AndroidSchedulers.mainThread(), false).call(child);
    }
}
