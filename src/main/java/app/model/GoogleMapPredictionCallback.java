/*
 * Action1 that casts its argument to an AutocompletePrediction and hands it, with the held
 * GoogleMapAct, to onPredictionSelected. This matches the object that PredictionClickListener
 * passes to its callback.
 */
package app.model;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapPredictionCallback implements Action1 {
    private final GoogleMapAct activity;

    @Override
    public final void call(Object prediction) {
        GoogleMapAct.onPredictionSelected(this.activity, (AutocompletePrediction) prediction);
    }

    public GoogleMapPredictionCallback(GoogleMapAct activity) {
        this.activity = activity;
    }
}
