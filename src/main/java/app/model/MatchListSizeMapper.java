package app.model;

import rx.functions.Func1;

final class MatchListSizeMapper implements Func1 {
    public static final MatchListSizeMapper INSTANCE = new MatchListSizeMapper();

    public MatchListSizeMapper() {
    }

    @Override public final Object call(Object list) {
        return MomentsBanner2.matchListSize((PagedList) list);
    }
}
