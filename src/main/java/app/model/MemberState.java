package app.model;

/**
 * The current user's membership, as the session holds it.
 */
public final class MemberState {

    private MemberState() {
    }

    /** Whether the current user holds a live SVIP membership; false before the first sync. */
    public static boolean isSvip() {
        UserSession session = PutongApp.userSession;
        return session != null && session.profile != null && session.profile.isSvip();
    }
}
