/*
 * Transformer that keeps only the events StatusFilter passes and maps each kept event to a Pair
 * through PairMapper2.
 */
package app.model;

import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;

public final class StatusPairMapper implements Observable.Transformer {
    public static final StatusPairMapper instance = new StatusPairMapper();

    @Override
    public final Object call(Object value) {
        Observable source = (Observable) value;
        StatusFilter filter = StatusFilter.instance;
        OnSubscribeFilter filtered = new OnSubscribeFilter<>(source, filter);
        // The filter runs before the map, so the cast in PairMapper2 only sees the eight accepted
        // kinds.
        Observable filteredObservable = Observable.unsafeCreate(filtered);
        PairMapper2 mapper = PairMapper2.instance;
        OnSubscribeMap mapped = new OnSubscribeMap<>(filteredObservable, mapper);
        return Observable.unsafeCreate(mapped);
    }
}
