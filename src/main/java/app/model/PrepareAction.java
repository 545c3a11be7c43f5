package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * First step of the hometown dialogs: the list of places.
 */
public final class PrepareAction implements Func1<DialogKeyController, Dialog2> {
    private final ProfileBasicInfoAct activity;

    public PrepareAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final Dialog2 call(DialogKeyController controller) {
        return ProfileBasicInfoAct.buildLocationPicker(activity, controller);
    }
}
