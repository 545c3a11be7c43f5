/*
 * Adapts a VoidCallback2 to Runnable, so each run invokes the wrapped callback's call once.
 */
package app.model;

final class CallRunnable implements Runnable {
    private final VoidCallback2 callback;

    public CallRunnable(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.call();
    }
}
