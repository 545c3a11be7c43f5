package app.model;

/**
 * The settings the core service applies and hands back.
 */
public interface Settings {

    /** Whether the message sync waits: it does while no one is signed in. */
    static boolean isSyncPaused() {
        return PutongApp.userSession == null;
    }
}
