package app.model;

import rx.functions.Func2;

/**
 * Keeps a match when its id holds the query, ignoring case.
 */
public final class MatchSearchFunction implements Func2<Match, String, Boolean> {
    public static final MatchSearchFunction instance = new MatchSearchFunction();

    private MatchSearchFunction() {
    }

    @Override
    public final Boolean call(Match match, String query) {
        return match.id != null && match.id.toLowerCase().contains(query.toLowerCase());
    }
}
