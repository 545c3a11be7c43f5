package app.model;

/**
 * The stored state of the super like alert on the conversations list: the count of super likes
 * last seen, and whether some are still unread.
 */
public final class SuperLikePrefs {

    private static SuperLikePrefs instance;

    public final IntPref lastCount = new IntPref("super_like_last_count", 0);
    public final BooleanPreference hasUnread = new BooleanPreference("super_like_has_unread", Boolean.FALSE);

    private SuperLikePrefs() {
    }

    public static synchronized SuperLikePrefs get() {
        if (instance == null) {
            instance = new SuperLikePrefs();
        }
        return instance;
    }
}
