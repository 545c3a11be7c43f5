package app.model;

/** Whether a video may start by itself; the setting stands in ErrorLogger2. */
final class PlaybackSettings {

    private PlaybackSettings() {
    }

    static boolean canAutoPlay() {
        return ErrorLogger2.canAutoPlay();
    }
}
