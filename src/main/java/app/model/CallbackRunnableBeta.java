/*
 * Runnable that holds off PopupDialogs.runBetaCallback with one captured VoidCallback2 until it is
 * run.
 */
package app.model;

final class CallbackRunnableBeta implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableBeta(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runBetaCallback(callback);
    }
}
