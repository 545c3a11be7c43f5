package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Starts the avatar verification again.
 */
public final class HomeReverifyAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeReverifyAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.reverifyAvatar(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
