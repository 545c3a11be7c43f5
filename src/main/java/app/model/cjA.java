package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Closes the dialog of the flow.
 */
public final class cjA implements Runnable {

    private final DialogKeyController c;

    public cjA(DialogKeyController c) {
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.hideDialog(c);
    }
}
