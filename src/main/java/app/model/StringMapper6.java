/*
 * Mapping function that casts each input to String and returns GoogleMapAct.searchPredictions for
 * that text and the stored activity.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class StringMapper6 implements dWL {
    private final GoogleMapAct activity;

    public StringMapper6(GoogleMapAct act) {
        this.activity = act;
    }

    @Override
    public final Object ˋᶥ(Object caption) {
        return GoogleMapAct.searchPredictions(this.activity, (String) caption);
    }
}
