/*
 * Runnable bound to one EventTracker; run calls EventTracker.access$10500 with it and nothing
 * else.
 */
package app.model;

public final class TaskRunner4 implements Runnable {
    private final EventTracker carrierUtil;

    public TaskRunner4(EventTracker carrierUtil) {
        this.carrierUtil = carrierUtil;
    }

    @Override
    public final void run() {
        EventTracker.access$10500(this.carrierUtil);
    }
}
