package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OnSubscribeMap;

/** Maps each value of the source (RxJava's map), for bfD.ˎ. */
public final class TbhMapOnSubscribe<T, R> implements Observable.OnSubscribe<R> {

    private final OnSubscribeMap<T, R> map;

    public TbhMapOnSubscribe(Observable<T> source, Func1<? super T, ? extends R> mapper) {
        this.map = new OnSubscribeMap<>(source, mapper);
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        map.call(subscriber);
    }
}
