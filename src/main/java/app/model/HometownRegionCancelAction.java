package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the dialog of the flow.
 */
public final class HometownRegionCancelAction implements Runnable {

    private final DialogKeyController c;

    public HometownRegionCancelAction(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.closeDialog(c);
    }
}
