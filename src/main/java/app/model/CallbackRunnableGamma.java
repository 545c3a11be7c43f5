/*
 * Runnable that holds off PopupDialogs.runGammaCallback with one captured VoidCallback2 until it
 * is run.
 */
package app.model;

final class CallbackRunnableGamma implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableGamma(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runGammaCallback(callback);
    }
}
