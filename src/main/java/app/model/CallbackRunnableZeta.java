/*
 * Runnable that holds off PopupDialogs.runZetaCallback with one captured VoidCallback2 until it is
 * run.
 */
package app.model;

final class CallbackRunnableZeta implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnableZeta(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runZetaCallback(callback);
    }
}
