/*
 * postDelayedForFragment's value handler: removes task from pendingTasks before running it, so a
 * later removeCallbacks goes to the handler instead.
 */
package app.model;

final class RemoveWithLongAction implements Action1 {

    private final Runnable task;

    public RemoveWithLongAction(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final void call(Object value) {
        UiHandler.pendingTasks.remove(task);
        task.run();
    }

}
