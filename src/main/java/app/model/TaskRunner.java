package app.model;

/**
 * Callback that hands its captured Media value to PopupDialogs.runTask.
 */
public final class TaskRunner implements VoidCallback2 {
    private final Media task;

    public TaskRunner(final Media task) {
        this.task = task;
    }

    @Override
    public final void call() {
        PopupDialogs.runTask(this.task);
    }
}
