/*
 * Passes every track event from the player to PutongApp's event tracker, with both flags set to
 * false.
 */
package app.model;

final class LogCallback implements VideoTexturePlayer.TrackListener {

    public static final LogCallback instance;

    static {
        instance = new LogCallback();
    }

    public LogCallback() {}

    @Override
    public final void onTrackEvent(String eventName, Object[] params) {
        PutongApp.EventTracker.track(false, eventName, false, params);
    }
}
