package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Opens the location access screen from the location provider dialog.
 */
public final class LocationDialogAction implements dWz {
    private final MainBaseAct act;

    public LocationDialogAction(MainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainBaseAct.openLocationAccess(act);
    }
}
