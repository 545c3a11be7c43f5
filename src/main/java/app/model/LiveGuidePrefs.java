package app.model;

/**
 * Whether the live guide has been shown to this user; while it has not, the start-up sync fetches
 * it.
 */
public final class LiveGuidePrefs {

    private static final LiveGuidePrefs INSTANCE = new LiveGuidePrefs();

    public final BooleanPreference guideShown = new BooleanPreference("live_guide_shown", false);

    public static LiveGuidePrefs getInstance() {
        return INSTANCE;
    }
}
