package app.model;

/**
 * Whether the profile preview plays videos by themselves; the same rule as VideoAutoPlay.
 */
public final class AutoPlayConfig {

    private AutoPlayConfig() {
    }

    public static boolean isEnabled() {
        return VideoAutoPlay.isEnabled();
    }
}
