package app.model;

/**
 * Keeps a snapshot of the given profile in the session's local store, off the main thread, so the
 * stored copy matches what the screen showed before the reload.
 */
public final class UserSnapshotTask implements Runnable {

    private final UserSession session;

    private final UserProfile7 profile;

    public UserSnapshotTask(UserSession session, UserProfile7 profile) {
        this.session = session;
        this.profile = profile;
    }

    @Override
    public final void run() {
        if (this.profile instanceof UserProfile) {
            this.session.put((UserProfile) this.profile);
        }
    }
}
