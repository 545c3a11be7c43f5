/*
 * Runnable wrapper around a VoidCallback2 that does nothing when the callback is null instead of
 * throwing.
 */
package app.model;

final class NullSafeRunnable implements Runnable {
    private final VoidCallback2 callback;

    @Override
    public final void run() {
        VoidCallback2 callback = this.callback;
        if (callback != null) {
            callback.call();
        }
    }

    public NullSafeRunnable(VoidCallback2 callback) {
        this.callback = callback;
    }
}
