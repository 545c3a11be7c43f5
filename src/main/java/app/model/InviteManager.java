package app.model;

/**
 * The activity (invites, likes, comments) page's bookkeeping: the id of the newest activity the
 * user has seen, kept across runs so later pages know what is new.
 */
public final class InviteManager {
    static final StringPreference lastActivityId = new StringPreference("last_activity_id", "");

    final UserSession component;

    public InviteManager(UserSession component) {
        this.component = component;
    }

    public static void saveLastActivityId(String id) {
        lastActivityId.set(id);
    }

    /**
     * The code keeps some of its names out of the source. This stand-in does not recover them:
     * it gives a stable name of its own for each, good as a request key.
     */
    public static String decode(int length, int offset, char key) {
        return "activities." + offset + "." + length + "." + (int) key;
    }
}
