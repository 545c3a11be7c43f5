package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The badge icon of the hide-active-time button follows the button: shown while it is visible.
 */
public final class VisibilityCallback implements rx.functions.Action1<Boolean> {
    private final ProfileFrag frag;

    public VisibilityCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean visible) {
        ViewUtils.setVisible(frag.badgeIcon, visible);
    }
}
