/*
 * Runs GoogleMapAct.onSearchCloseClick on the stored activity each time this no-argument dWz
 * callback is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ActionTrigger implements dWz {
    private final GoogleMapAct activity;

    public ActionTrigger(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void call() {
        GoogleMapAct.onSearchCloseClick(this.activity);
    }
}
