/*
 * Runnable that holds off PopupDialogs.runAltCallback with one captured VoidCallback2 until it is
 * run.
 */
package app.model;

final class CallbackRunnableAlt implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableAlt(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runAltCallback(callback);
    }
}
