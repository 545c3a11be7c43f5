/*
 * Click listener that holds a DialogKeyController rather than an activity. Each click passes that
 * controller and the clicked view to the static ProfileBasicInfoAct.cancelDialog.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoStaticClickAction implements View.OnClickListener {
    private final DialogKeyController target;

    public BasicInfoStaticClickAction(DialogKeyController this_) {
        this.target = this_;
    }

    @Override
    public final void onClick(View view) {
        ProfileBasicInfoAct.cancelDialog(this.target, view);
    }
}
