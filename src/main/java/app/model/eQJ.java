package app.model;

import rx.Observable;

/**
 * The other short name under which the app calls the hook every new observable's OnSubscribe goes
 * through (RxJavaHooks.onCreate); it is dZw's.
 */
public final class eQJ {

    private eQJ() {
    }

    public static <T> Observable.OnSubscribe<T> ˏ(Observable.OnSubscribe<T> onSubscribe) {
        return dZw.ˊ(onSubscribe);
    }
}
