package app.model;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/**
 * Makes streams from a subscribe action, with the global hooks applied the way Observable.create
 * applies them.
 */
public final class ObservableUtil {

    private ObservableUtil() {
    }

    /** The stream that runs source for each subscriber. */
    public static <T> Observable<T> from(Observable.OnSubscribe<T> source) {
        return Observable.unsafeCreate(source);
    }

    /** The subscribe action as the installed creation hook hands it back. */
    public static <T> Observable.OnSubscribe<T> wrap(Observable.OnSubscribe<T> source) {
        return RxJavaHooks.onCreate(source);
    }
}
