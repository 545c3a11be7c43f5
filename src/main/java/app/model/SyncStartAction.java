/*
 * Starts the daily sync when triggered and ignores the value it receives. A request goes out
 * through creditScoreApi only if the moment-banner activity id equals a one-character decoded
 * value and lastSyncTime is not today. The time is taken before sending: TimestampUpdater stores
 * it on success, and TimedErrorLogger receives it on failure.
 */
package app.model;

public final class SyncStartAction implements Action1 {
    public static final SyncStartAction INSTANCE = new SyncStartAction();

    @Override
    public final void call(Object obj) {
        String decodeStrings = ContentSyncer.decodeStrings(new int[]{-1921576733, 754322637}, 1).intern();
        // Any other activity id, including null, skips the sync entirely.
        if (decodeStrings.equals(AbTestFlags.getMomentBannerActivity())) {
            int slot = ContentSyncer.currentSlot + 5;
            ContentSyncer.nextSlot = slot % 128;
            boolean syncedToday;
            if (slot % 2 != 0) {
                syncedToday = DateUtils2.isToday(ContentSyncer.lastSyncTime.get());
            } else {
                syncedToday = DateUtils2.isToday(ContentSyncer.lastSyncTime.get());
                int trap = 22 / 0;
            }
            if (!syncedToday) {
                // Captured before the request, so the recorded sync time is the send time rather
                // than the response time.
                long now = PutongApp.clock.now();
                PutongApp.creditScoreApi.request(CreditScoreApi.xorDecode(16, 35, (char) 0).intern(), 0, new NestedSupplierTask(NoArgSupplierTask.INSTANCE), false)
                        .subscribe(new TimestampUpdater(now), new TimedErrorLogger(now));
            }
        }
        int endSlot = ContentSyncer.currentSlot + 119;
        ContentSyncer.nextSlot = endSlot % 128;
        if (endSlot % 2 == 0) {
            int trap = 82 / 0;
        }
    }
}
