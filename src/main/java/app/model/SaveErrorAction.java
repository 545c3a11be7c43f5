package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Shows why saving the basic info failed.
 */
public final class SaveErrorAction implements Action1<Throwable> {

    private final ProfileBasicInfoAct activity;

    public SaveErrorAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Throwable error) {
        ProfileBasicInfoAct.onError(activity, error);
    }
}
