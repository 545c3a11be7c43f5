package app.model;

import java.util.List;

/**
 * The reminders about friends (birthdays, new friends) the friends page lists. They come from the
 * app's servers.
 */
public final class FriendReminders {

    /** The reminders as the page reads them: a result whose items are the list. */
    public final dZB<ResultHolder<Object>> reminders = dZB.Ho();

    public final void refresh() {
        loadReminders();
    }

    public final void loadReminders() {
        UserSession.start(dWe.of(UserSession.send("GET", "friend-reminders", null, SyncBundle.jsonCodec)
                .map(answer -> new ResultHolder<>(answer.data.friendReminders == null ? new java.util.ArrayList<Object>() : (List<Object>) (List) answer.data.friendReminders, null))),
                reminders::onNext);
    }

    public final dWe<ResultHolder<Object>> observeReminders() {
        return reminders;
    }
}
