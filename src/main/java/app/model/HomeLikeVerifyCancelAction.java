package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the like guide's cancel.
 */
public final class HomeLikeVerifyCancelAction implements Runnable, dWz {

    public static final HomeLikeVerifyCancelAction INSTANCE = new HomeLikeVerifyCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.cancelLikeVerifyGuide();
    }

    @Override
    public final void call() {
        run();
    }
}
