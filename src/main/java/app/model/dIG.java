package app.model;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The observable of the credit score page: the app's observable (dWe) under the name that page's
 * build gave it, which keeps its OnSubscribe readable as gdh so that the lift and map wrappers
 * (CreditScoreLiftOnSubscribe, CreditScoreMapOnSubscribe) can build on it.
 */
public class dIG<T> extends dWe<T> {

    public final Observable.OnSubscribe<T> gdh;

    protected dIG(Observable.OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
        this.gdh = onSubscribe;
    }

    /** The page's streams are built from raw OnSubscribes; the caller names the value type. */
    @SuppressWarnings("unchecked")
    public static <T> dIG<T> ˊ(Observable.OnSubscribe onSubscribe) {
        return new dIG<T>(onSubscribe);
    }

    /** Each value goes to the action before it goes on (doOnNext). */
    public final dIG<T> ͺ(final Action1<? super T> onNext) {
        final Observable<T> source = doOnNext(onNext);
        return new dIG<>(subscriber -> source.unsafeSubscribe(subscriber));
    }

    public final Subscription ॱ(Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
