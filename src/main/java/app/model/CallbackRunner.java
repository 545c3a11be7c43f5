/*
 * Adapts a VoidCallback2 to Runnable so it can be used wherever a Runnable is expected; run does
 * nothing when the stored callback is null.
 */
package app.model;

public final class CallbackRunner implements Runnable {
    private final VoidCallback2 callback;

    @Override
    public final void run() {
        VoidCallback2 callback = this.callback;
        if (callback != null) {
            callback.call();
        }

    }

    public CallbackRunner(VoidCallback2 callback) {
        this.callback = callback;
    }
}
