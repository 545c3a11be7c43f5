package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Second step of the hometown dialogs: the cities of the picked place.
 */
public final class ConfirmAction implements Func1<DialogKeyController, Dialog2> {
    private final ProfileBasicInfoAct activity;

    public ConfirmAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final Dialog2 call(DialogKeyController controller) {
        return ProfileBasicInfoAct.buildTwoFieldDialog(activity, controller);
    }
}
