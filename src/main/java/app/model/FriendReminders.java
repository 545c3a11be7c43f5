package app.model;

import java.util.List;

/**
 * The reminders about friends (birthdays, new friends) the friends page lists. They come from the
 * app's servers.
 */
public final class FriendReminders {

    public final dZB<List<Object>> reminders = dZB.Ho();

    public final void refresh() {
        loadReminders();
    }

    public final void loadReminders() {
        UserSession.start(dWe.of(UserSession.send("GET", "friend-reminders", null, SyncBundle.jsonCodec)
                .map(answer -> answer.data.friendReminders == null ? new java.util.ArrayList<Object>() : (List<Object>) (List) answer.data.friendReminders)),
                reminders::onNext);
    }

    public final dWe<List<Object>> observeReminders() {
        return reminders;
    }
}
