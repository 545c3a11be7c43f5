package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorObserveOn;

/**
 * A step that hands an answer of the account server on to the main thread, where the screen that
 * asked for it goes on.
 */
public final class ApiConfig implements Observable.Operator<Object, Object> {

    public static final class Factory {
        public static final ApiConfig signOutApi = new ApiConfig();
    }

    @Override
    public Subscriber<? super Object> call(Subscriber<? super Object> subscriber) {
        return new OperatorObserveOn<Object>(AndroidSchedulers.mainThread(), false).call(subscriber);
    }
}
