package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * At the start of the banner's animation, shows the super-like view and runs what goes with it.
 */
public final class AnimStartAction implements Runnable {

    private final NewProfileOptFrag frag;
    private final Runnable onBegin;

    public AnimStartAction(NewProfileOptFrag frag, Runnable onBegin) {
        this.frag = frag;
        this.onBegin = onBegin;
    }

    @Override
    public final void run() {
        NewProfileOptFrag.showBanner(frag, onBegin);
    }
}
