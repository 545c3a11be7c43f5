package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Clears the pending rejected dialog.
 */
public final class HomeRejectedCloseAction implements Runnable, dWz {

    public static final HomeRejectedCloseAction INSTANCE = new HomeRejectedCloseAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.clearRejectedDialogPending();
    }

    @Override
    public final void call() {
        run();
    }
}
