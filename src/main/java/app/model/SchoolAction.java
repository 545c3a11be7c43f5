package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the education picker.
 */
public final class SchoolAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public SchoolAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.showEducationPicker(frag);
    }
}
