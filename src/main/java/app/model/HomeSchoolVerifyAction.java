package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Opens school verification.
 */
public final class HomeSchoolVerifyAction implements Runnable, dWz {

    private final NewHomeBaseFrag frag;

    public HomeSchoolVerifyAction(NewHomeBaseFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        NewHomeBaseFrag.openSchoolVerify(frag);
    }

    @Override
    public final void call() {
        run();
    }
}
