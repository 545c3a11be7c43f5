/*
 * Runnable that holds off PopupDialogs.invokeCallback with one captured VoidCallback2 until it is
 * run.
 */
package app.model;

final class CallbackRunnable3 implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnable3(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.invokeCallback(callback);
    }
}
