package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Tracks the guide's cancel.
 */
public final class HomeVerifyGuideCancelAction implements Runnable, dWz {

    public static final HomeVerifyGuideCancelAction INSTANCE = new HomeVerifyGuideCancelAction();

    @Override
    public final void run() {
        NewHomeBaseFrag.cancelVerifyGuide();
    }

    @Override
    public final void call() {
        run();
    }
}
