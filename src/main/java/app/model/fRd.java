package app.model;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/**
 * The app's short name for RxJava's hooks: ॱ hands an OnSubscribe through the creation hook, as
 * every new observable's does.
 */
public final class fRd {

    private fRd() {
    }

    public static <T> Observable.OnSubscribe<T> ॱ(Observable.OnSubscribe<T> onSubscribe) {
        return RxJavaHooks.onCreate(onSubscribe);
    }
}
