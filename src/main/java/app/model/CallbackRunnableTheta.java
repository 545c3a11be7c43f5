/*
 * Runnable that holds off PopupDialogs.runThetaCallback with one captured VoidCallback2 until it
 * is run.
 */
package app.model;

final class CallbackRunnableTheta implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableTheta(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runThetaCallback(callback);
    }
}
