/*
 * Wraps a callback so that running this object passes the callback to PopupDialogs.runDeferred.
 */
package app.model;

final class DeferredRunnable2 implements Runnable {
    private final VoidCallback2 callback;

    public DeferredRunnable2(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runDeferred(callback);
    }
}
