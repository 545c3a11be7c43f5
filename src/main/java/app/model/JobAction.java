package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the industry picker.
 */
public final class JobAction implements LoadCallback {

    private final ProfileFrag frag;
    private final String fromPage;

    public JobAction(ProfileFrag frag, String fromPage) {
        this.frag = frag;
        this.fromPage = fromPage;
    }

    @Override
    public final void call() {
        ProfileFrag.showIndustryPicker(frag);
    }
}
