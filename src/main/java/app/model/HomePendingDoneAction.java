package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the pending dialog's done.
 */
public final class HomePendingDoneAction implements Runnable, dWz {

    public static final HomePendingDoneAction INSTANCE = new HomePendingDoneAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.trackPendingDone();
    }

    @Override
    public final void call() {
        run();
    }
}
