/*
 * Runnable that calls UserSession.access$22900 with the captured session each time it runs, on
 * whatever thread executes it.
 */
package app.model;

final class OwnerStopRunnable implements Runnable {
    private final UserSession owner;

    public OwnerStopRunnable(UserSession userSession) {
        this.owner = userSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserSession.access$22900(this.owner);
    }
}
