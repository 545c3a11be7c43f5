package app.model;

/**
 * Told when a session's times have been written to the preferences.
 */
interface SessionTracker {
    void onSessionSaved();
}
