package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps each trigger to the session's stream of unread notification counts (activities and new
 * moments), so the feed header always follows the latest counts the session holds.
 */
public final class CountsLoader implements Func1<Object, Observable<NotificationCounts>> {
    private final UserSession session;

    public CountsLoader(UserSession session) {
        this.session = session;
    }

    @Override
    public final Observable<NotificationCounts> call(Object trigger) {
        return this.session.notificationCounts;
    }
}
