/*
 * Adapts a VoidCallback2 to Runnable: run calls the stored callback's call directly, without going
 * through PopupDialogs.
 */
package app.model;

final class ActionInvokeRunnable implements Runnable {
    private final VoidCallback2 actionHolder;

    public ActionInvokeRunnable(final VoidCallback2 actionHolder) {
        this.actionHolder = actionHolder;
    }

    @Override
    public final void run() {
        // The constructor accepts null, which only fails here.
        this.actionHolder.call();
    }
}
