package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Sets up the basic info page when it is created.
 */
public final class LoadUserAction implements Action1 {
    private final ProfileBasicInfoAct activity;

    public LoadUserAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        ProfileBasicInfoAct.initPage(activity, (android.os.Bundle) value);
    }
}
