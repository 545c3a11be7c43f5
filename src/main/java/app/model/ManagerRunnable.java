/*
 * Wraps the manager's reconnect step as a Runnable so it can be posted to a handler.
 */
package app.model;

final class ManagerRunnable implements Runnable {
    private final LongLinkPref manager;

    public ManagerRunnable(LongLinkPref manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        LongLinkPref.doReconnect(this.manager);
    }
}
