package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Clears the pending verified dialog.
 */
public final class HomeVerifiedCloseAction implements Runnable, dWz {

    public static final HomeVerifiedCloseAction INSTANCE = new HomeVerifiedCloseAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.clearVerifiedDialogPending();
    }

    @Override
    public final void call() {
        run();
    }
}
