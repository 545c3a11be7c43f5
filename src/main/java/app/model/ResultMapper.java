package app.model;

/**
 * Bound to a syncer, it passes in-window collections to its readySubject. The shared INSTANCE holds
 * no syncer and maps each Result through access$15100.
 */
public final class ResultMapper implements Func1 {
    public static final ResultMapper INSTANCE = new ResultMapper(null);

    private final ContentSyncer syncer;

    public ResultMapper(ContentSyncer contentSyncer) {
        this.syncer = contentSyncer;
    }

    @Override
    public final Object call(Object obj) {
        if (syncer == null) {
            return ContactsDbHelper.access$15100((Result) obj);
        }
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
