package app.model;

/**
 * The app's observable: an RxJava Observable built from an OnSubscribe.
 */
public class dWe<T> extends rx.Observable<T> {

    public dWe(rx.Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }
}
