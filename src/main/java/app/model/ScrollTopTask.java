package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowFrag;

/**
 * Scrolls the follow page to its top (ProfileFollowFrag.scrollToTop).
 */
public final class ScrollTopTask implements Runnable {
    private final ProfileFollowFrag frag;

    public ScrollTopTask(ProfileFollowFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFollowFrag.scrollToTop(frag);
    }
}
