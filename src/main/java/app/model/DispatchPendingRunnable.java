/*
 * Runnable that holds off JsBridge.dispatchPending for one captured JsBridge until it is run.
 */
package app.model;

final class DispatchPendingRunnable implements Runnable {
    private final JsBridge task;

    public DispatchPendingRunnable(JsBridge task) {
        this.task = task;
    }

    @Override
    public final void run() {
        JsBridge.dispatchPending(task);
    }
}
