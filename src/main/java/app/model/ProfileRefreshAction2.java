/*
 * Action0 that runs ProfileAct.refresh on the ProfileAct it was built with, each time it is
 * called.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileAct;
import rx.functions.Action0;

public final class ProfileRefreshAction2 implements Action0 {
    private final ProfileAct act;

    public ProfileRefreshAction2(ProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        ProfileAct.refresh(this.act);
    }
}
