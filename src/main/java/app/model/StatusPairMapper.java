package app.model;

public final class StatusPairMapper implements Observable.ResultStreamBuilder {
    public static final StatusPairMapper instance = new StatusPairMapper();

    /**
     * Filters before mapping so PairMapper2 only receives the kinds StatusFilter accepts.
     */
    @Override
    public final Object call(Object value) {
        Observable source = (Observable) value;
        StatusFilter filter = StatusFilter.instance;
        FilterOperator filtered = new FilterOperator<>(source, filter);
        Observable filteredObservable = new Observable<>(ObservableHooks.onCreate(filtered));
        PairMapper2 mapper = PairMapper2.instance;
        MapOperator mapped = new MapOperator<>(filteredObservable, mapper);
        return new Observable<>(ObservableHooks.onCreate(mapped));
    }
}
