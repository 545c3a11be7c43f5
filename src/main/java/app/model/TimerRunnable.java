package app.model;

/**
 * Posted to a TimerHelper's handler: runs the task when the delay is up.
 */
final class TimerRunnable implements Runnable {
    private final TimerHelper.TimerTask2 task;

    /** The helper is the one whose handler this is posted to; the task runs on its thread. */
    TimerRunnable(TimerHelper helper, TimerHelper.TimerTask2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.onTimeout();
    }
}
