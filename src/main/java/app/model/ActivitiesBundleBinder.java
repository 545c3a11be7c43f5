/*
 * Action1 callback that casts each value passed to call to a Bundle and gives it, with the
 * captured MomentActivitiesAct, to the static initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.moments.MomentActivitiesAct;

public final class ActivitiesBundleBinder implements Action1 {
    private final MomentActivitiesAct activity;

    public ActivitiesBundleBinder(MomentActivitiesAct momentActivitiesAct) {
        this.activity = momentActivitiesAct;
    }

    public final void call(Object obj) {
        MomentActivitiesAct.initViews(this.activity, (Bundle) obj);
    }
}
