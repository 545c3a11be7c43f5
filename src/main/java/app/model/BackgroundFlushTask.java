/*
 * Runnable that makes the given TrackingHelper upload its stored events at once, skipping the
 * batch-count threshold.
 */
package app.model;

final class BackgroundFlushTask implements Runnable {
    private final TrackingHelper helper;

    public BackgroundFlushTask(TrackingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.flush(true, 0);
    }
}
