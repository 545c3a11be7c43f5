/*
 * Drops task from UiHandler.pendingTasks when postDelayedOn's timer stream completes, so finished
 * posts don't linger.
 */
package app.model;

final class RemoveOnCompleteAction implements VoidCallback2 {
    private final Runnable task;

    public RemoveOnCompleteAction(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void call() {
        UiHandler.pendingTasks.remove(task);
    }

}
