/*
 * Map step of the left-banner feed. A collection that isStale accepts, meaning it is inside its
 * time window and has items, is pushed to the syncer's pendingSubject. Every input, accepted or
 * not, maps to DefaultHolder.INSTANCE, so downstream sees no collection data.
 */
package app.model;

final class ItemFilterMapper implements Func1 {
    private final ContentSyncer syncer;

    public ItemFilterMapper(ContentSyncer contentSyncer) {
        this.syncer = contentSyncer;
    }

    @Override
    public final Object call(Object obj) {
        MediaCollection mediaCollection = (MediaCollection) obj;
        ContentSyncer.nextSlot = (ContentSyncer.currentSlot + 93) % 128;
        if (ContentSyncer.isStale(mediaCollection)) {
            int slot = ContentSyncer.nextSlot + 91;
            ContentSyncer.currentSlot = slot % 128;
            syncer.pendingSubject.onNext(mediaCollection);
            if (slot % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return DefaultHolder.INSTANCE;
    }
}
