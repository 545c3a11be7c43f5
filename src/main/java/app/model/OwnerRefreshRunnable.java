/*
 * Runnable that calls JsBridge.access$14200 on the captured bridge each time it runs.
 */
package app.model;

final class OwnerRefreshRunnable implements Runnable {
    private final JsBridge jsBridge;

    public OwnerRefreshRunnable(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void run() {
        JsBridge.access$14200(this.jsBridge);
    }
}
