package app.model;

/**
 * Holds what a failed online match search retries with: the session's match service, once there is
 * a session.
 */
public final class MatchRetry {

    /** Created on first use by the failure popup. */
    public static MatchRetry instance;

    public boolean initialized;
    public MatchService controller;

    public MatchRetry() {
        if (PutongApp.session != null) {
            controller = PutongApp.session.matchService;
        }
        initialized = controller != null;
    }
}
