package app.model;

import java.util.concurrent.Callable;

/**
 * Deletes an album. One never synced is only on this device and goes at once; deleting a synced
 * one is the content server's, and there is none here, so that fails.
 */
final class MomentDeleteRequest implements Callable<DefaultHolder> {
    private final ContentManager manager;
    private final String userId;
    private final String id;
    private final boolean unsynced;

    public MomentDeleteRequest(ContentManager manager, String userId, String id, boolean unsynced) {
        this.manager = manager;
        this.userId = userId;
        this.id = id;
        this.unsynced = unsynced;
    }

    @Override
    public final DefaultHolder call() {
        if (!unsynced) {
            throw new IllegalStateException("no content server");
        }
        Moment removed = manager.itemsById.remove(id);
        manager.pendingUploads.remove(id);
        if (removed != null) {
            manager.momentRemoved.onNext(removed);
        }
        manager.itemsSubject.onNext(manager.itemsById);
        return DefaultHolder.INSTANCE;
    }
}
