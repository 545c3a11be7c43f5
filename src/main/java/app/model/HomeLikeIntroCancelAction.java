package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Puts the card back after the intro.
 */
public final class HomeLikeIntroCancelAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeLikeIntroCancelAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.resetAfterLikeIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
