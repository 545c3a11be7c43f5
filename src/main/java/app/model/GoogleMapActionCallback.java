/*
 * VoidCallback2 that, when called, forwards to GoogleMapAct.onSearchOpened with the activity given
 * at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapActionCallback implements VoidCallback2 {
    private final GoogleMapAct activity;

    @Override
    public final void call() {
        GoogleMapAct.onSearchOpened(this.activity);
    }

    public GoogleMapActionCallback(GoogleMapAct activity) {
        this.activity = activity;
    }
}
