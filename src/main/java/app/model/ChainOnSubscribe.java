package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Runs the source, then for each of its values the observable the next step makes from it, one
 * after another; what the steps emit is what the subscriber gets.
 */
final class ChainOnSubscribe<T, R> implements Observable.OnSubscribe<R> {
    private final Observable<T> source;
    private final rx.functions.Func1<? super T, ? extends Observable<? extends R>> next;

    public ChainOnSubscribe(Observable<T> source, rx.functions.Func1<? super T, ? extends Observable<? extends R>> next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        this.source.concatMap(this.next).unsafeSubscribe(subscriber);
    }
}
