package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the dialog of the flow.
 */
public final class HometownCityCancelAction implements Runnable {

    private final DialogKeyController c;

    public HometownCityCancelAction(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.dismissDialog(c);
    }
}
