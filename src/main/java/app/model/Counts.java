package app.model;

/** The counts the conversations tab reads at once. */
public final class Counts {
    private Counts() {
    }

    /** The unread messages of the signed-in user's conversations; 0 signed out. */
    public static int total() {
        if (PutongApp.store == null) {
            return 0;
        }
        Integer unread = PutongApp.store.conversations.unreadCounts().toBlocking().firstOrDefault(0);
        return unread == null ? 0 : unread;
    }
}
