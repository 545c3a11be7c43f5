package app.model;

/**
 * The signed-in user's notifications as the follow page reads them: how many are unread.
 */
public final class NotificationInfo {

    public static final class Counts {
        public Integer unread;
    }

    public final Counts counts = new Counts();

    public NotificationInfo(int unread) {
        counts.unread = unread;
    }
}
