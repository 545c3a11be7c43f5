/*
 * Forces one flush of the stored events, then restarts the periodic flush timer, replacing any
 * earlier subscription.
 */
package app.model;

final class ScheduleFlushTask implements Runnable {
    private final TrackingHelper helper;

    public ScheduleFlushTask(TrackingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.flush(true, 0);
        this.helper.scheduleFlush();
    }
}
