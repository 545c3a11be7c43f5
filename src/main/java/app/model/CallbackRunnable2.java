/*
 * Wraps a callback so that running this object calls PopupDialogs.runAction with that callback.
 */
package app.model;

final class CallbackRunnable2 implements Runnable {
    private final VoidCallback2 callback;

    public CallbackRunnable2(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        PopupDialogs.runAction(callback);
    }
}
