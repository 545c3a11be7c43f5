/*
 * Runnable that calls JsBridge.access$27700 on the captured bridge each time it runs.
 */
package app.model;

final class OwnerSyncRunnable implements Runnable {
    private final JsBridge jsBridge;

    public OwnerSyncRunnable(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        JsBridge.access$27700(this.jsBridge);
    }
}
