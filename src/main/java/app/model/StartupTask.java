/*
 * Queues a ScheduleFlushTask on the tracking thread, so the first flush and the timer setup run
 * off the main thread.
 */
package app.model;

public final class StartupTask implements Runnable {
    private final TrackingHelper helper;

    public StartupTask(TrackingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        TrackingHelper.post(new ScheduleFlushTask(this.helper));
    }
}
