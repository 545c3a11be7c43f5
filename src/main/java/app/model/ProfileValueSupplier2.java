/*
 * ResultCallable4 whose call returns ProfileAct.getProfileValue for the ProfileAct given at
 * construction, read anew on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileAct;

public final class ProfileValueSupplier2 implements ResultCallable4 {
    private final ProfileAct act;

    public ProfileValueSupplier2(ProfileAct act) {
        this.act = act;
    }

    @Override
    public final Object call() {
        return ProfileAct.getProfileValue(this.act);
    }
}
