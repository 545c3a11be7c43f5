/*
 * Timer-tick callback that forces one flush of the stored events and ignores the tick value.
 */
package app.model;

final class FlushResultAction implements Action1 {
    private final TrackingHelper helper;

    public FlushResultAction(TrackingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void call(Object obj) {
        helper.flush(true, 0);
    }
}
