/*
 * No-argument callback that, when invoked, hands the held ModelHolder to
 * GoogleMapAct.cancelRequest and keeps no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapCallback implements VoidCallback2 {
    private final ModelHolder mapState;

    public GoogleMapCallback(ModelHolder mapState) {
        this.mapState = mapState;
    }

    @Override
    public void call() {
        GoogleMapAct.cancelRequest(this.mapState);
    }
}
