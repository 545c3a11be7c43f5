/*
 * DelayedTask run on the given handler. When it fires, it reports a warning about long-queued
 * tasks through the owning EventBus's diagnostics.
 */
package app.model;

final class LongQueueWarningTask extends DelayedTask {

    private final EventBus owner;

    LongQueueWarningTask(EventBus owner, MapComponent handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.getDiagnostics().getWarnings().report("Tasks have been queued for a long time");
    }

}
