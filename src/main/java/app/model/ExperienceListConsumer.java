/*
 * Callback bound to one activity that casts each received value to a list of TaskProgress2 and
 * hands the activity and list to PlacesExperienceAct.applyChallenges.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

import java.util.List;

public final class ExperienceListConsumer implements Action1 {
    private final PlacesExperienceAct activity;

    @Override
    public final void call(Object o) {
        PlacesExperienceAct.applyChallenges(activity, (List<TaskProgress2>) o);
    }

    public ExperienceListConsumer(PlacesExperienceAct activity) {
        this.activity = activity;
    }
}
