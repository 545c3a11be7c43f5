/*
 * Reacts to the activity's lifecycle events for a RadarView: PAUSE cancels its pulse animator and
 * RESUME restarts the same object, while other events and a missing animator are ignored.
 */
package app.model;

final class RadarEventHandler implements Action1 {
    private final RadarView radarView;

    public RadarEventHandler(RadarView radarView) {
        this.radarView = radarView;
    }

    @Override
    public void call(Object event) {
        if (event == EventType2.PAUSE) {
            if (radarView.animator != null) {
                radarView.animator.cancel();
            }
        } else if (event == EventType2.RESUME) {
            if (radarView.animator != null) {
                radarView.animator.start();
            }
        }
    }
}
