package app.model;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.operators.NotificationLite;

/**
 * The notifications the server holds for the signed-in user: the last list it sent, and how many
 * of them are unread. The list comes from the app's servers (GET notifications): the users it
 * names, with the unread count in the answer's notice counter.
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
        return UserSession.send("GET", "notifications", null, SyncBundle.jsonCodec).map(answer -> {
            if (PutongApp.userSession != null) {
                PutongApp.userSession.putUsers(answer);
            }
            List<UserList.Entry> entries = new ArrayList<>();
            if (answer.data.users != null) {
                for (UserProfile7 user : answer.data.users) {
                    entries.add(new UserList.Entry(user.id));
                }
            }
            notifyState.holder.value = NotificationLite.next(new ResultHolder<>(entries, ListMeta.create()));
            unreadCount = answer.counters.notices == null ? 0 : answer.counters.notices.unreadCount;
            return DefaultHolder.INSTANCE;
        });
    }
}
