package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Lays the photo pager out again once the toolbar has its final size.
 */
public final class PagerLayoutTask implements Runnable {

    private final ProfileFrag frag;

    public PagerLayoutTask(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.layoutPager(frag);
    }
}
