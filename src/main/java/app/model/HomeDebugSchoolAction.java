package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens school verification from the debug navigate dialog.
 */
public final class HomeDebugSchoolAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeDebugSchoolAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openSchoolVerifyFromChannelOne(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
