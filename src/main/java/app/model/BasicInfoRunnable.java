/*
 * Runnable that calls ProfileBasicInfoAct.clearDegree on the activity it was built with each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoRunnable implements Runnable {
    private final ProfileBasicInfoAct activity;

    public BasicInfoRunnable(final ProfileBasicInfoAct this_) {
        super();
        this.activity = this_;
    }

    @Override
    public final void run() {
        ProfileBasicInfoAct.clearDegree(this.activity);
    }
}
