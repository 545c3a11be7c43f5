package app.model;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The moment activities of the signed-in user, as the album feed's empty view shows them.
 */
public final class ActivityFeed {

    private ActivityFeed() {
    }

    /** The user id of whoever made the newest loaded activity; null when there is none. */
    public static Observable<String> latestActorId() {
        return PutongApp.userSession.momentService.fetchActivities().first()
                .map(new Func1<ResultHolder<Activity2>, String>() {
                    @Override
                    public String call(ResultHolder<Activity2> page) {
                        List<Activity2> items = page == null ? null : page.items;
                        return items == null || items.isEmpty() ? null : items.get(0).userId;
                    }
                });
    }
}
