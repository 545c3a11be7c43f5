package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens school verification from the debug rejected dialog.
 */
public final class HomeDebugSchoolFailedAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugSchoolFailedAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openSchoolVerifyDebug(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
