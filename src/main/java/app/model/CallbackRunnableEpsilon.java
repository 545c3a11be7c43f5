/*
 * Runnable that holds off PopupDialogs.runEpsilonCallback with one captured VoidCallback2 until
 * something runs it.
 */
package app.model;

final class CallbackRunnableEpsilon implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableEpsilon(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runEpsilonCallback(callback);
    }
}
