package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the interest editor, tracked under the page it was opened from.
 */
public final class InterestAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public InterestAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.openInterestEditor(frag, fromPage);
    }
}
