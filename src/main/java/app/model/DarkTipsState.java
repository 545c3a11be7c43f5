package app.model;

/**
 * When the night mode tip was last shown, so that it shows at most once a day.
 */
public final class DarkTipsState {
    private static final DarkTipsState INSTANCE = new DarkTipsState();

    public final LongPreference lastShownAt = new LongPreference("dark_tips_last_shown", 0L);

    private DarkTipsState() {
    }

    public static DarkTipsState get() {
        return INSTANCE;
    }
}
