package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesScoreListAct;

import java.util.List;

/**
 * Casts the emitted value to a PlaceScore list and passes it to updateScores.
 */
public final class ScoreListConsumer implements Action1 {
    private final PlacesScoreListAct activity;

    @Override
    public final void call(Object o) {
        PlacesScoreListAct.updateScores(activity, (List<PlaceScore>) o);
    }

    public ScoreListConsumer(PlacesScoreListAct activity) {
        this.activity = activity;
    }
}
