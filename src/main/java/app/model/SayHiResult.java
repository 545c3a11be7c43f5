package app.model;

/**
 * The answer to a greeting sent from a push: the user greeted, and the users the answer brought.
 */
public final class SayHiResult {
    public final String userId;
    public final SyncBundle bundle;

    public SayHiResult(String userId, SyncBundle bundle) {
        this.userId = userId;
        this.bundle = bundle;
    }
}
