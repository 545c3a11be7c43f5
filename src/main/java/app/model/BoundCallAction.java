/*
 * Defers one DataHub call: it captures a cache key and a sync bundle now and passes both, with the
 * hub, to DataHub.access$33200 when call runs.
 */
package app.model;

final class BoundCallAction implements VoidCallback2 {
    private final String cacheKey;
    private final SyncBundle item;
    private final DataHub owner;

    public BoundCallAction(DataHub dataHub, String str, SyncBundle syncBundle) {
        this.owner = dataHub;
        this.cacheKey = str;
        this.item = syncBundle;
    }

    @Override
    public final void call() {
        DataHub.access$33200(this.owner, this.cacheKey, this.item);
    }
}
