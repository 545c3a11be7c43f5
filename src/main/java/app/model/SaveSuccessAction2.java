package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Closes the basic info page once its changes are saved.
 */
public final class SaveSuccessAction2 implements Action1 {
    private final ProfileBasicInfoAct activity;

    public SaveSuccessAction2(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        ProfileBasicInfoAct.onSaveDone(activity, (DefaultHolder) value);
    }
}
