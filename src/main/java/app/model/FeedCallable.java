package app.model;

public final class FeedCallable implements ResultCallable4 {
    private final ContentSyncer syncer;

    public FeedCallable(ContentSyncer contentSyncer) {
        this.syncer = contentSyncer;
    }

    @Override
    public final Object call() {
        // Builds the ready feed: the config request is parsed with MediaCollection.jsonSchema,
        // then ResultMapper feeds the syncer's readySubject. It mirrors
        // ContentSyncer.buildPendingFeed.
        CacheLoader loader = new CacheLoader(ConfigRequestCallable.INSTANCE, MediaCollection.jsonSchema);
        Observable source = (Observable) ObserveOnIoMapper.instance.call(loader);
        ResultMapper configMapper = new ResultMapper(syncer);
        MapOperator mapOperator = new MapOperator(source, configMapper);
        OnSubscribe onSubscribe = ObservableFactory.wrap(mapOperator);
        Observable observable = new Observable(onSubscribe);
        ContentSyncer.currentSlot = (ContentSyncer.nextSlot + 53) % 128;
        return observable;
    }
}
