package app.model;

/**
 * The matches shown since the app started; the match screen counts each one it opens.
 */
public final class MatchSession {

    public static int shownCount;

    private MatchSession() {
    }

    public static void onMatchShown() {
        shownCount++;
    }
}
