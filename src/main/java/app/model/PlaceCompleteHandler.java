package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class PlaceCompleteHandler implements bg {
    private final dWk place;

    public PlaceCompleteHandler(dWk place) {
        this.place = place;
    }

    /**
     * Forwards the finished task, together with the captured place, to onPredictionsFetched.
     */
    @Override
    public final void onComplete(bk task) {
        GoogleMapAct.onPredictionsFetched(this.place, task);
    }
}
