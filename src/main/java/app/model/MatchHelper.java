package app.model;

/**
 * Entry points around the online match queue that screens call without holding the session.
 */
public final class MatchHelper {

    private MatchHelper() {
    }

    /** Takes the user out of the match queue; the coins paid for the search are kept. */
    public static void stopMatching() {
        OnlineMatchHelper.isOnlineMatchOn = false;
        UserSession.start(PutongApp.session.matchService.stopMatch(false), o -> { });
    }
}
