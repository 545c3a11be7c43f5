package app.model;

import com.p1.mobile.putong.core.ui.home.online.SeeWhoLookedMeAct;

/** Opens a visitor's profile from the visitor page (SeeWhoLookedMeAct.VisitorAdapter.openProfile). */
public final class ProfileOpener implements Runnable {
    private final SeeWhoLookedMeAct.VisitorAdapter adapter;
    private final VisitorProfile profile;

    public ProfileOpener(SeeWhoLookedMeAct.VisitorAdapter adapter, VisitorProfile profile) {
        this.adapter = adapter;
        this.profile = profile;
    }

    @Override
    public final void run() {
        SeeWhoLookedMeAct.VisitorAdapter.openProfile(adapter, profile);
    }
}
