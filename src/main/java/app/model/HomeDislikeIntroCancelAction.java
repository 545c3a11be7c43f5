package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Puts the card back after the intro.
 */
public final class HomeDislikeIntroCancelAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDislikeIntroCancelAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.resetAfterDislikeIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
