package app.model;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The card stack's match filter as the settings screen edits it: the filter the server last sent,
 * and when the filter's guide was first shown. The filters live on the app's servers, as the user's
 * setting "match-filter" (its JSON).
 */
public final class MatchFilters {

    public final LongPreference guideTime;
    /** The filter the server last sent; the settings screen shows a copy of it. */
    public final BehaviorSubject<MatchFilter> changes = BehaviorSubject.create();

    public MatchFilters(UserSession session) {
        guideTime = new LongPreference("match_filter_guide_time_" + session.userId, 0L);
    }

    public final void refresh() {
        UserSession.start(dWe.of(SessionHolder2.sendText("GET", "me/settings/match-filter", null)
                .map(json -> new com.google.gson.Gson().fromJson(json, MatchFilter.class))), changes::onNext);
    }

    public final Observable<Signal> save(MatchFilter filter) {
        return SessionHolder2.sendText("PUT", "me/settings/match-filter", new com.google.gson.Gson().toJson(filter)).map(json -> {
            changes.onNext(filter);
            return Signal.INSTANCE;
        });
    }

    /** The filter's regions, and the one region the picker scrolls to: the first of them. */
    public final Pair3 selection(MatchFilter filter) {
        List regions = filter == null ? null : filter.regions;
        return new Pair3(regions, regions == null || regions.isEmpty() ? null : regions.get(0));
    }
}
