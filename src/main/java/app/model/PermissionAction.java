package app.model;

/**
 * Runs the captured task once the permission it waited for is granted.
 */
public final class PermissionAction implements VoidCallback2 {
    private final Runnable task;

    public PermissionAction(final Runnable task) {
        this.task = task;
    }

    @Override
    public final void call() {
        this.task.run();
    }
}
