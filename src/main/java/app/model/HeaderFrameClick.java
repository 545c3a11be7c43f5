package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Forwards a tap on the title bar to ProfileFollowFrag.onHeaderAction.
 */
public final class HeaderFrameClick implements android.view.View.OnClickListener {
    private final ProfileFollowFrag frag;

    public HeaderFrameClick(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileFollowFrag.onHeaderAction(frag, view);
    }
}
