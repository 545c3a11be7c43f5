/*
 * Consumer that casts each value to DefaultHolder and passes it with the stored activity to
 * GoogleMapAct.resetMapCamera; other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ResultConsumer5 implements dWB {
    private final GoogleMapAct activity;

    public ResultConsumer5(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object lastLocation) {
        GoogleMapAct.resetMapCamera(this.activity, (DefaultHolder) lastLocation);
    }
}
