package app.model;

import rx.subjects.BehaviorSubject;

/**
 * The session's counters the settings and the like flash read: the unread count, and the likes
 * the user received, kept per user.
 */
public final class SessionCounters {

    public final BehaviorSubject<Integer> unread = BehaviorSubject.create(0);
    public final LongPreference likes;

    public SessionCounters(String userId) {
        likes = new LongPreference("received_likes_" + userId, 0L);
    }
}
