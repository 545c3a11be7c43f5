package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Puts the card back after the intro.
 */
public final class HomeSuperLikeIntroCancelAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeSuperLikeIntroCancelAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.resetAfterSuperLikeIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
