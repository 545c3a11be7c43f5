package app.model;

import java.util.Map;

import rx.Observable;

/**
 * The card stack's like counters of this run, and whether the swipe and match hints were shown.
 * The like result callback counts the likes up and resets them on a match.
 */
public final class MatchState {

    /** Likes in a row since the last dislike or match. */
    public int consecutiveLikes;
    /** Likes since the last match. */
    public int totalLikes;

    public final BooleanPreference swipeHintPref;
    public final BooleanPreference matchHintPref;

    public MatchState(String userId) {
        swipeHintPref = new BooleanPreference("swipe_hint_shown_" + userId, false);
        matchHintPref = new BooleanPreference("match_hint_shown_" + userId, false);
    }

    /** Likes or passes the user through the session's like requests; the answer is the relation. */
    public Observable<ConversationState> like(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, String from, String extra) {
        return PutongApp.userSession.likes.like(like, superLike, variants, user, from, extra);
    }

    /** The like request has no field for liteActive; the result handler is what reads it. */
    public Observable<ConversationState> like(boolean like, boolean superLike, Map<String, String> variants,
            UserProfile7 user, String from, String extra, boolean liteActive) {
        return like(like, superLike, variants, user, from, extra);
    }

    /** The match screen showed: the signed-in user has seen what a match offers, so no match hint. */
    public static void markToolsShown() {
        if (PutongApp.userSession != null) {
            PutongApp.userSession.matchState.matchHintPref.set(true);
        }
    }
}
