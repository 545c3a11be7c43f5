package app.model;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.internal.operators.OnSubscribeFromCallable;
import rx.plugins.RxJavaHooks;

/**
 * An observable of what a callable returns: each subscriber runs the call and gets its result, or
 * its exception as the error (RxJava's fromCallable).
 */
public class CallableObservable<T> extends Observable<T> {

    public CallableObservable(Callable<? extends T> callable) {
        super(RxJavaHooks.onCreate(new OnSubscribeFromCallable<T>(callable)));
    }
}
