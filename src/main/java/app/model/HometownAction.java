package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the hometown picker.
 */
public final class HometownAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public HometownAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.showHometownPicker(frag);
    }
}
