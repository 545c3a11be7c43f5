/*
 * A Runnable that, when run, passes its stored VoidCallback2 to PopupDialogs.invokeCallback.
 */
package app.model;

final class CallbackTask2 implements Runnable {
    private final VoidCallback2 callback;

    public CallbackTask2(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.invokeCallback(this.callback);
    }
}
