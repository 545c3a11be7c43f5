/*
 * Drops task from UiHandler.pendingTasks when postDelayedOn's lifecycle-bound subscription is
 * unsubscribed.
 */
package app.model;

final class RemoveOnCancelAction implements VoidCallback2 {
    private final Runnable task;

    public RemoveOnCancelAction(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void call() {
        UiHandler.pendingTasks.remove(task);
    }

}
