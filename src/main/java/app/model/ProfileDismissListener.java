/*
 * Dialog dismiss listener that passes its captured TrackingEvent and the dismissed dialog to
 * ProfileFrag.confirmDialog. The event is fixed at construction and reused for every dismissal.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDismissListener implements DialogInterface.OnDismissListener {
    private final TrackingEvent profileState;

    public ProfileDismissListener(TrackingEvent profileState) {
        this.profileState = profileState;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ProfileFrag.confirmDialog(profileState, dialog);
    }
}
