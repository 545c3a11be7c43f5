package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Swipes up after the debug super-like intro.
 */
public final class HomeDebugSuperLikeIntroConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugSuperLikeIntroConfirmAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeUpAfterDebugSuperLikeIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
