/*
 * Click listener bound to one activity that forwards each click, with the clicked view, to the
 * static PlacesExperienceAct.openScoreList.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceClickListener implements View.OnClickListener {
    private final PlacesExperienceAct activity;

    @Override
    public final void onClick(View view) {
        PlacesExperienceAct.openScoreList(activity, view);
    }

    public ExperienceClickListener(PlacesExperienceAct activity) {
        this.activity = activity;
    }
}
