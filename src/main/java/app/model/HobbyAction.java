package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the hobby editor, tracked under the page it was opened from.
 */
public final class HobbyAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public HobbyAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.openHobbyEditor(frag, fromPage);
    }
}
