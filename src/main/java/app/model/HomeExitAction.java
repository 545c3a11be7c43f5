package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Logs out and closes the screen.
 */
public final class HomeExitAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeExitAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.logoutAndFinish(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
