package app.model;

import java.util.concurrent.Callable;

/**
 * Deletes an album. One never synced is only on this device and goes at once; a synced one is
 * deleted at the app's server too, as the moment repository deletes a moment.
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
        // the lists' screens hear of the removal, so it is made on the main thread
        UiHandler.post(() -> {
            if (!unsynced) {
                PutongApp.userSession.moments.deleteMomentById(id);
            }
            Moment removed = manager.itemsById.remove(id);
            manager.pendingUploads.remove(id);
            if (removed != null) {
                manager.momentRemoved.onNext(removed);
            }
            manager.itemsSubject.onNext(manager.itemsById);
        });
        return DefaultHolder.INSTANCE;
    }
}
