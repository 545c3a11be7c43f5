/*
 * Cancel listener that calls trySetCancelled on holder.task, which is read when cancellation fires
 * rather than when the listener is built.
 */
package app.model;

final class CancelForwarder implements CancelListener {
    private final TaskSource holder;

    CancelForwarder(final TaskSource holder) {
        this.holder = holder;
    }

    @Override
    public final void onCanceled() {
        this.holder.task.trySetCancelled();
    }
}
