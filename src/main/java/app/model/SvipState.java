package app.model;

/**
 * Where the current user stands with SVIP: holding it, never held, or expired.
 */
public final class SvipState {

    private SvipState() {
    }

    public static boolean lacksSvip() {
        return !MemberState.isSvip();
    }

    /** The user held SVIP once and it has run out. */
    public static boolean isSvipExpired() {
        UserSession session = PutongApp.userSession;
        return session != null && session.profile != null && !session.profile.isSvip()
                && session.profile.getVipTime(VipLevel.svip) > 0;
    }
}
