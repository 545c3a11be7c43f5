package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * At the end of the banner's animation, hides the super-like view and runs what follows.
 */
public final class AnimEndAction implements Runnable {

    private final NewProfileOptFrag frag;
    private final Runnable onFinish;

    public AnimEndAction(NewProfileOptFrag frag, Runnable onFinish) {
        this.frag = frag;
        this.onFinish = onFinish;
    }

    @Override
    public final void run() {
        NewProfileOptFrag.hideBanner(frag, onFinish);
    }
}
