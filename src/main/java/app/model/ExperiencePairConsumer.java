/*
 * Callback bound to one activity that casts each received value to Pair3 and passes it, with the
 * activity, to PlacesExperienceAct.applyUserAndList.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperiencePairConsumer implements Action1 {
    private final PlacesExperienceAct activity;

    @Override
    public final void call(Object pair) {
        PlacesExperienceAct.applyUserAndList(activity, (Pair3) pair);
    }

    public ExperiencePairConsumer(PlacesExperienceAct activity) {
        this.activity = activity;
    }
}
