package app.model;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/** Subscribes the stream that the mapper makes of a single value's value (a flat map of a TbhScalarStream), for bfD.ˎ. */
public final class TbhScalarFlatMap<T, R> implements Observable.OnSubscribe<R> {

    private final TbhScalarStream<T> source;
    private final Func1<? super T, ? extends Observable<? extends R>> mapper;

    public TbhScalarFlatMap(TbhScalarStream<T> source, Func1<? super T, ? extends Observable<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void call(Subscriber<? super R> subscriber) {
        Observable<? extends R> next = mapper.call(source.value());
        next.unsafeSubscribe(rx.observers.Subscribers.wrap((Subscriber<R>) subscriber));
    }
}
