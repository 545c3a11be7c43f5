package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Starts verification from the like guide.
 */
public final class HomeLikeVerifyConfirmAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeLikeVerifyConfirmAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.confirmLikeVerifyGuide(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
