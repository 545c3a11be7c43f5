/*
 * Consumer that casts each received value to a raw List and passes it with the stored activity to
 * GoogleMapAct.updatePredictions.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

import java.util.List;

public final class PredictionsConsumer implements dWB {
    private final GoogleMapAct activity;

    public PredictionsConsumer(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object captions) {
        GoogleMapAct.updatePredictions(this.activity, (List) captions);
    }
}
