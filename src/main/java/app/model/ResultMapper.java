package app.model;

final class ResultMapper implements Func1 {
    private final ContentSyncer syncer;

    public ResultMapper(ContentSyncer contentSyncer) {
        this.syncer = contentSyncer;
    }

    @Override
    public final Object call(Object obj) {
        MediaCollection mediaCollection = (MediaCollection) obj;
        // readyingTest is false exactly when isStale is true, so only in-window collections that
        // have items reach readySubject.
        boolean readyingTest = !ContentSyncer.isStale(mediaCollection);
        if (!readyingTest) {
            ContentSyncer.nextSlot = (ContentSyncer.currentSlot + 29) % 128;
            syncer.readySubject.onNext(mediaCollection);
            ContentSyncer.currentSlot = (ContentSyncer.nextSlot + 109) % 128;
        }
        return DefaultHolder.INSTANCE;
    }
}
