/*
 * Click listener that holds a DialogKeyController instead of a fragment. Each click passes the
 * controller and the clicked view to ProfileEditFrag.onTcClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditTcClickListener implements View.OnClickListener {
    private final DialogKeyController target;

    public ProfileEditTcClickListener(final DialogKeyController target) {
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        ProfileEditFrag.onTcClick(this.target, view);
    }
}
