package app.model;

import com.p1.mobile.putong.ui.profile.ProfileAct;

/**
 * Passes the received value, cast to DefaultHolder, to ProfileAct.onProfileData.
 */
public final class ProfileDataCallback implements ValueAction {
    private final ProfileAct act;

    public ProfileDataCallback(ProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        ProfileAct.onProfileData(this.act, (DefaultHolder)value);
    }
}
