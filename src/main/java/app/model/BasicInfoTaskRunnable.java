/*
 * Runnable that captures an activity and a DialogKeyController at construction and hands both to
 * ProfileBasicInfoAct.clearLocation when run.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoTaskRunnable implements Runnable {
    private final ProfileBasicInfoAct activity;
    private final DialogKeyController item;

    public BasicInfoTaskRunnable(ProfileBasicInfoAct this_, DialogKeyController root) {
        this.activity = this_;
        this.item = root;
    }

    @Override
    public final void run() {
        // Both references stay as given at construction, so each run acts on the same pair.
        ProfileBasicInfoAct.clearLocation(this.activity, this.item);
    }
}
