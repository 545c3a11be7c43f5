package app.model;

/**
 * State of quick audio that the profile asks about: whether its voice guide was shown once, and
 * whether a quick audio session is running now.
 */
public final class QuickAudioManager {

    private static final QuickAudioManager INSTANCE = new QuickAudioManager();

    private final BooleanPreference guideShown = new BooleanPreference("quickAudioGuideShown", false);
    private volatile boolean active;

    private QuickAudioManager() {
    }

    public static QuickAudioManager get() {
        return INSTANCE;
    }

    public final boolean isGuideShown() {
        return Boolean.TRUE.equals(guideShown.get());
    }

    public final boolean isActive() {
        return active;
    }

    /** Set by the quick audio screen while its session runs. */
    public final void setActive(boolean active) {
        this.active = active;
    }
}
