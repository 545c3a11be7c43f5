/*
 * Runnable that passes its captured UserProfile7 to PopupDialogs.runUserTask when run.
 */
package app.model;

public final class TaskRunnable implements Runnable {
    private final UserProfile7 task;

    public TaskRunnable(UserProfile7 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PopupDialogs.runUserTask(task);
    }
}
