package app.model;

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
}
