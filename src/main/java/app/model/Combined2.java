package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/**
 * Each item of a source turned by a function: RxJava's map under the name the screens use.
 */
public final class Combined2<T, R> implements Observable.OnSubscribe<R> {
    private final OnSubscribeMap<T, R> map;

    public Combined2(Observable<T> source, Func1<? super T, ? extends R> transformer) {
        this.map = new OnSubscribeMap<>(source, transformer);
    }

    @Override
    public final void call(Subscriber<? super R> subscriber) {
        this.map.call(subscriber);
    }
}
