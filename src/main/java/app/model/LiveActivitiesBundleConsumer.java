/*
 * Forwards each emitted Bundle, cast from Object, to the static LiveActivitiesAct.setupViews
 * together with the activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.square.activities.LiveActivitiesAct;

public final class LiveActivitiesBundleConsumer implements Action1 {
    
    private final LiveActivitiesAct activity;
    
    public LiveActivitiesBundleConsumer(LiveActivitiesAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call(Object arg0) {
        LiveActivitiesAct.setupViews(this.activity, (Bundle)arg0);
    }
}
