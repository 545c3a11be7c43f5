package app.model;

/**
 * The paid dating's data on the app's servers; the sync of the main screen loads its emergency
 * dates anew. This build has no server for it, so the load fails as the other syncs do.
 */
public final class DatingRepository {

    /** The emergency dates are kept by the repository itself. */
    public final DatingRepository emergencyStore = this;

    public final dWe<DefaultHolder> refresh() {
        return UserSession.noServer("paid dating");
    }
}
