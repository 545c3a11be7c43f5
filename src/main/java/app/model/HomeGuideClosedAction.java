package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Clears the swipe guide dialog once closed.
 */
public final class HomeGuideClosedAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeGuideClosedAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.onGuideDialogClosed(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
