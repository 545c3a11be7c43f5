package app.model;

/** Once the server took the read mark, clears the unseen activity count. */
final class ActivityReadAction implements Action1 {
    private final ContentManager manager;

    public ActivityReadAction(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object response) {
        ContentManager.clearActivityCount(this.manager, (SyncBundle) response);
    }
}
