package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tells the user no more items can be chosen.
 */
public final class cju implements Runnable {

    public static final cju ˋ = new cju();

    private cju() {
    }

    @Override
    public final void run() {
        ProfileFrag.showLimitToast();
    }
}
