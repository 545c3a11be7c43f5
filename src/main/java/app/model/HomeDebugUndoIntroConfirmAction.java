package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Swipes up after the debug undo intro.
 */
public final class HomeDebugUndoIntroConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugUndoIntroConfirmAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.swipeUpAfterDebugUndoIntro(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
