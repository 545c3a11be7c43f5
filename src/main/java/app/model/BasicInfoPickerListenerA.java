/*
 * Adapts a Dialog2 list-item callback to the static ProfileBasicInfoAct.onDegreeSelected and puts
 * the activity captured at construction in front of the callback's own arguments.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

public final class BasicInfoPickerListenerA implements Dialog2.ListItemCallback {
    private final ProfileBasicInfoAct activity;

    public BasicInfoPickerListenerA(final ProfileBasicInfoAct this_) {
        super();
        this.activity = this_;
    }

    @Override
    public final void onItemSelected(final Dialog2 customDialog0, final View view0, final int v, final CharSequence charSequence0) {
        // The dialog, row view, index and item text are forwarded unchanged and in the same order.
        ProfileBasicInfoAct.onDegreeSelected(this.activity, customDialog0, view0, v, charSequence0);
    }
}
