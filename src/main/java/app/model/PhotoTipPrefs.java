package app.model;

import rx.functions.Action0;

/**
 * Holds app-wide tip state: two boolean preferences for the like tip and the comment tip, both
 * defaulting to false, an in-memory shown flag, and a test of whether a user's relation is
 * matched.
 */
public final class PhotoTipPrefs {
    public static BooleanPreference tipShownForLike = new BooleanPreference("hasShowTipForLike", false);
    public static BooleanPreference tipShownForComment = new BooleanPreference("hasShowTipForComment", false);
    public static boolean tipShown;
    private static Action1<Action0> tipHandler;

    static {
        tipShown = false;
        tipHandler = new SystemUtil.ThrottleGate<Action0>(200, TipClickAction.INSTANCE).throttled;
    }

    public static boolean isMatched(final UserProfile7 user) {
        return user != null && user.relation != null && user.relation.state == RelationStatus.matched;
    }
}
