package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Hides the follow tip again.
 */
public final class HideFollowTipsTask implements Runnable {

    private final NewProfileOptFrag frag;

    public HideFollowTipsTask(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewProfileOptFrag.hideTips(frag);
    }
}
