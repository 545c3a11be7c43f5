package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The signed-in user's notifications: the screens' queries for their counts and lists, run
 * against the session, and the mark that they were read. The notifications live on the app's
 * servers (POST notifications/read).
 */
public final class Notifications {

    private final UserSession session;

    public Notifications(UserSession session) {
        this.session = session;
    }

    public final <T> dWe<T> query(Func1<Object, ? extends Observable<T>> request) {
        return session.requests.execute(request);
    }

    public final <T> dWe<T> observe(Func1<Object, ? extends Observable<T>> request) {
        return session.requests.execute(request);
    }

    /** Marks the notifications up to the time read; 0 marks all of them. */
    public final void markRead(long before) {
        UserSession.start(UserSession.send("POST", "notifications/read?before=" + before, "{}", SyncBundle.jsonCodec),
                answer -> session.notifyRepo.unreadCount = answer.counters.notices == null ? 0 : answer.counters.notices.unreadCount);
    }
}
