package app.model;

/**
 * Callback that hands its captured Media value to PopupDialogs.runTask; its statics run tasks in
 * the background.
 */
public final class TaskRunner implements VoidCallback2 {
    private final Media task;

    public TaskRunner(final Media task) {
        this.task = task;
    }

    /** Runs the task on the background pool of its kind (see ThreadUtils2.execute). */
    public static void execute(int kind, Runnable task) {
        ThreadUtils2.execute(kind, task);
    }

    /** Runs the task on the local pool. */
    public static void execute(Runnable task) {
        ThreadUtils2.execute(3, task);
    }

    public static void post(Runnable task) {
        execute(task);
    }

    public static void run(Runnable task) {
        execute(task);
    }

    @Override
    public final void call() {
        PopupDialogs.runTask(this.task);
    }
}
