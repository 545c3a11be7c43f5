package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Hands the feedback flag to ProfileFollowFrag.setHeaderShown.
 */
public final class FeedbackShownAction implements Action1<Boolean> {
    private final ProfileFollowFrag frag;

    public FeedbackShownAction(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean clicked) {
        ProfileFollowFrag.setHeaderShown(frag, clicked);
    }
}
