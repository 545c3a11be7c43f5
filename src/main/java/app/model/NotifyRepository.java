package app.model;

import rx.Observable;

/**
 * The notifications the server holds for the signed-in user: the last list it sent, and how many
 * of them are unread. The list comes from the app's servers.
 */
public final class NotifyRepository {

    /** A value as it last came, and the holder the screens read it from. */
    public static final class State {
        public final ValueHolder holder = new ValueHolder();
    }

    public static final class ValueHolder {
        public Object value;
    }

    public final State notifyState = new State();
    public int unreadCount;

    public final Observable<DefaultHolder> fetchNotify() {
        return UserSession.noServer("notifications");
    }
}
