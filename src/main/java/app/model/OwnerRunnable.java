/*
 * Runnable that calls UserSession.access$23300 with the captured session each time it runs.
 */
package app.model;

final class OwnerRunnable implements Runnable {
    private final UserSession owner;

    public OwnerRunnable(UserSession userSession) {
        this.owner = userSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserSession.access$23300(this.owner);
    }
}
