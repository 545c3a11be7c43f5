package app.model;

/**
 * Whether videos play by themselves: the user's autoplay setting, or Wi-Fi.
 */
public final class VideoAutoPlay {

    private VideoAutoPlay() {
    }

    public static boolean isEnabled() {
        return ErrorLogger2.canAutoPlay();
    }
}
