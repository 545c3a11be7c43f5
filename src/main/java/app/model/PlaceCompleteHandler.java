/*
 * Completion listener bound to one dWk; it hands each completed Task and that dWk to
 * GoogleMapAct.onPredictionsFetched.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class PlaceCompleteHandler implements OnTaskCompleteListener {
    private final dWk place;

    public PlaceCompleteHandler(dWk place) {
        this.place = place;
    }

    @Override
    public final void onComplete(Task task) {
        GoogleMapAct.onPredictionsFetched(this.place, task);
    }
}
