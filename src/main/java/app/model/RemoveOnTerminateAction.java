/*
 * postDelayedForFragment's completion hook: drops task from UiHandler.pendingTasks once the
 * fragment-bound timer completes.
 */
package app.model;

final class RemoveOnTerminateAction implements VoidCallback2 {
    private final Runnable task;

    public RemoveOnTerminateAction(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void call() {
        UiHandler.pendingTasks.remove(task);
    }

}
