package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Resets the card after the debug like intro.
 */
public final class HomeDebugRightIntroConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugRightIntroConfirmAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.resetAfterDebugRightIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
