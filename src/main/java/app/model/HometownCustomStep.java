package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Second step of the hometown: the cities of the chosen region.
 */
public final class HometownCustomStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final TrackedPage customPage;

    public HometownCustomStep(ProfileFrag frag, TrackedPage customPage) {
        this.frag = frag;
        this.customPage = customPage;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildStringPicker(frag, customPage, c);
    }
}
