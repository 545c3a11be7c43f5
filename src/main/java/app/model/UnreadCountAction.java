package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Hands the unread notification count to ProfileFollowFrag.updateBadge.
 */
public final class UnreadCountAction implements Action1<Integer> {
    private final ProfileFollowFrag frag;

    public UnreadCountAction(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Integer count) {
        ProfileFollowFrag.updateBadge(frag, count);
    }
}
