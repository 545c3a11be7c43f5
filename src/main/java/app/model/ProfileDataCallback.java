/*
 * Action1 that casts each value to DefaultHolder and passes it with the stored ProfileAct to
 * ProfileAct.onProfileData.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileAct;
import rx.functions.Action1;

public final class ProfileDataCallback implements Action1 {
    private final ProfileAct act;

    public ProfileDataCallback(ProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        ProfileAct.onProfileData(this.act, (DefaultHolder)value);
    }
}
