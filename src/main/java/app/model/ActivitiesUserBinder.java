/*
 * Gives each view passed to call a new OpenMomentsClick bound to the captured item and activity.
 */
package app.model;

import android.view.View;

public final class ActivitiesUserBinder implements Action1 {
    private final Activity2 activity;
    private final MomentActivityItemView item;

    public ActivitiesUserBinder(MomentActivityItemView item, Activity2 activity) {
        this.item = item;
        this.activity = activity;
    }

    /**
     * setOnClickListener replaces any listener the view already had.
     */
    public final void call(Object obj) {
        ((View) obj).setOnClickListener(new OpenMomentsClick(item, activity));
    }
}
