package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the dialog of the flow.
 */
public final class ProfileHideDialogRunnable implements Runnable {

    private final DialogKeyController c;

    public ProfileHideDialogRunnable(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.hideDialog(c);
    }
}
