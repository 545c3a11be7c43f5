package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Resets the card after the debug dislike intro.
 */
public final class HomeDebugLeftIntroConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugLeftIntroConfirmAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.resetAfterDebugLeftIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
