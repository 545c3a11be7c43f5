/*
 * Click listener bound to one ProfileAct and one Dialog2: a click forwards both, plus the clicked
 * view, to ProfileAct.onDialogActionClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileAct;

public final class ProfileActionClickListener implements View.OnClickListener {
    private final ProfileAct act;
    private final Dialog2 dialog;

    public ProfileActionClickListener(ProfileAct act, Dialog2 dialog) {
        this.act = act;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ProfileAct.onDialogActionClick(this.act, this.dialog, view);
    }
}
