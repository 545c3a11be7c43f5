package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * First step of the hometown: the regions.
 */
public final class HometownPickStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final TrackedPage customPage;
    private final TrackedPage page;

    public HometownPickStep(ProfileFrag frag, TrackedPage customPage, TrackedPage page) {
        this.frag = frag;
        this.customPage = customPage;
        this.page = page;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildMultiPicker(frag, customPage, page, c);
    }
}
