package app.model;

/**
 * Whether videos play by themselves; the same rule as VideoAutoPlay.
 */
public final class VideoAutoplay {

    private VideoAutoplay() {
    }

    public static boolean isEnabled() {
        return VideoAutoPlay.isEnabled();
    }
}
