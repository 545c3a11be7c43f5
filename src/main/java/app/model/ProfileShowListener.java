/*
 * Dialog show listener that passes its captured TrackingEvent and the shown dialog to
 * ProfileFrag.cancelDialog each time the dialog is shown.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileShowListener implements DialogInterface.OnShowListener {
    private final TrackingEvent profileState;

    public ProfileShowListener(TrackingEvent profileState) {
        this.profileState = profileState;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ProfileFrag.cancelDialog(profileState, dialog);
    }
}
