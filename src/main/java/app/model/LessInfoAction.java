package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Hands the settings feedback flag to ProfileFollowFrag.setHintVisible.
 */
public final class LessInfoAction implements Action1<Boolean> {
    private final ProfileFollowFrag frag;

    public LessInfoAction(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean clicked) {
        ProfileFollowFrag.setHintVisible(frag, clicked);
    }
}
