package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Sets the typed city, under the province chosen before.
 */
public final class InputSubmitAction implements Action1<String> {

    private final ProfileBasicInfoAct activity;
    private final String province;

    public InputSubmitAction(ProfileBasicInfoAct activity, String province) {
        this.activity = activity;
        this.province = province;
    }

    @Override
    public final void call(String city) {
        ProfileBasicInfoAct.applyLocation(activity, province, city);
    }
}
