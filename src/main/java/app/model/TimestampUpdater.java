/*
 * Success callback that stores, in ContentSyncer.lastSyncTime, the time SyncStartAction captured
 * before sending. This marks the day as synced; the emitted value is ignored.
 */
package app.model;

final class TimestampUpdater implements Action1 {
    private final long timestamp;

    public TimestampUpdater(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void call(Object obj) {
        ContentSyncer.nextSlot = (ContentSyncer.currentSlot + 29) % 128;
        ContentSyncer.lastSyncTime.set(timestamp);
        ContentSyncer.nextSlot = (ContentSyncer.currentSlot + 105) % 128;
    }
}
