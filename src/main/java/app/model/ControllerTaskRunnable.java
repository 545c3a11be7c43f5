/*
 * Runnable that, when run, calls PlacesControllerTask.access$9000 on the task it was built with.
 */
package app.model;

final class ControllerTaskRunnable implements Runnable {
    private final PlacesControllerTask task;

    public ControllerTaskRunnable(PlacesControllerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        PlacesControllerTask.access$9000(this.task);
    }
}
