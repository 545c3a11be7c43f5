/*
 * Click listener bound to one ProfileBasicInfoAct instance that passes every click to the static
 * showNameDialog.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoClickActionB implements View.OnClickListener {
    private final ProfileBasicInfoAct activity;

    public BasicInfoClickActionB(final ProfileBasicInfoAct this_) {
        super();
        this.activity = this_;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view0) {
        // The activity is fixed at construction. Each click sends that same activity, plus the
        // view that was clicked.
        ProfileBasicInfoAct.showNameDialog(this.activity, view0);
    }
}
