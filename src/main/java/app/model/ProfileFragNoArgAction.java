/*
 * VoidCallback2 bound to a ProfileFrag; its call method passes that fragment to
 * ProfileFrag.dismissBubble.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragNoArgAction implements VoidCallback2 {
    private final ProfileFrag frag;

    public ProfileFragNoArgAction(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.dismissBubble(this.frag);
    }
}
