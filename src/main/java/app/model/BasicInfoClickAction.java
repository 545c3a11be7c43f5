/*
 * Click listener that captures a ProfileBasicInfoAct and a GestureTracker when it is built, then
 * hands both to the static ProfileBasicInfoAct.onPrivacyToggled on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoClickAction implements View.OnClickListener {
    private final ProfileBasicInfoAct activity;
    private final GestureTracker extra;

    public BasicInfoClickAction(ProfileBasicInfoAct this_, GestureTracker imageView) {
        this.activity = this_;
        this.extra = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the two captured references.
        ProfileBasicInfoAct.onPrivacyToggled(this.activity, this.extra, view);
    }
}
