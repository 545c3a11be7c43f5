package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sets up the places tip once the tab bar is laid out.
 */
public final class PlacesTipSetupRunnable implements Runnable {
    private final MainAct act;

    public PlacesTipSetupRunnable(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.setupPlacesTip(act);
    }
}
