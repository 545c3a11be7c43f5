package app.model;

/**
 * The user's notification counters: unseen activity and unread inbox entries.
 */
public final class Counters {
    public final Activity activity = new Activity();
    public final Inbox inbox = new Inbox();

    /** Activity entries the user has not seen yet. */
    public static final class Activity {
        public int unseen;
    }

    /** Inbox entries the user has not read yet. */
    public static final class Inbox {
        public int unread;
    }
}
