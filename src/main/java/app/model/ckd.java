package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the dialog of the flow.
 */
public final class ckd implements Runnable {

    private final DialogKeyController c;

    public ckd(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.dismissDialog(c);
    }
}
