package app.model;

/**
 * Whether the right-swipe limit has been reached; the countdown to the daily reset shows only
 * while it is set.
 */
public final class SwipeLimitPrefs
{
    private static final BooleanPreference swipeLimited = new BooleanPreference("swipe_limited", Boolean.valueOf(false));

    public static boolean isSwipeLimited()
    {
        return swipeLimited.get().booleanValue();
    }

    public static void setSwipeLimited(boolean limited)
    {
        swipeLimited.set(Boolean.valueOf(limited));
    }
}
