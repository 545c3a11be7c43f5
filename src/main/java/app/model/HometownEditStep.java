package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Last step of the hometown: a place typed by hand.
 */
public final class HometownEditStep implements Func1<DialogKeyController, Dialog2> {

    private final ProfileFrag frag;
    private final TrackedPage customPage;

    public HometownEditStep(ProfileFrag frag, TrackedPage customPage) {
        this.frag = frag;
        this.customPage = customPage;
    }

    @Override
    public final Dialog2 call(DialogKeyController c) {
        return ProfileFrag.buildTextInputDialog(frag, customPage, c);
    }
}
